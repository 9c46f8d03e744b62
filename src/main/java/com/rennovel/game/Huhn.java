/*
 * Runs a fixed pool of maxhuhn flying sprites in a world about 1450 px wide, placed relative to
 * gameScreen.viewPortX. setState or setState1 gives a slot a random direction, flight type and
 * start point. Each tick, moveHuhn moves a flying slot; HuhnDie swaps in the dying image when a
 * slot is hit, and moveHuhnDie drops it. A slot that leaves the side bounds or goes below y 250 is
 * respawned through setState. All per-slot state lives in parallel arrays indexed by slot.
 */
package com.rennovel.game;

import com.rennovel.screen.GameScreen;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Huhn {

     private GameScreen gameScreen;
     public Sprite[] huhn;
     private Image img;
     private Image imgDie;
     private int w;
     private int h;
     private int wd;
     private int hd;
     public int maxhuhn;
     public int high;
     public int speed;
     /**
      * Frame sequences for the flying image and for the dying image.
      */
     public int[] seq;
     public int[] seq_die;
     /**
      * dir 1 flies right with a mirrored image and dir 2 flies left. td 1 flies level; td 2
      * follows a rise, cruise and sink arc near the ground.
      */
     public int[] dir;
     public int[] td;
     /**
      * maxhigh sets the length of the arc phases, in ticks, and temphigh counts ticks into the
      * arc.
      */
     public int[] maxhigh;
     public int[] temphigh;
     public boolean[] isDie;
     public boolean[] isChange;
     private Random rd = new Random();

    public Huhn(GameScreen gameScreen,int maxhuhn, Image img, int w, int h, int[] seq,int speed,
      Image imgDie,int wd,int hd,int[] seq_die) {
        this.gameScreen = gameScreen;
        this.maxhuhn = maxhuhn;
        this.speed = speed;
        this.img = img;
        this.w = w;
        this.h = h;
        this.imgDie = imgDie;
        this.wd = wd;
        this.hd = hd;
        this.seq_die = seq_die;
        huhn = new Sprite[this.maxhuhn];
        isDie = new boolean[this.maxhuhn];
        isChange = new boolean[this.maxhuhn];
        dir = new int[this.maxhuhn];
        maxhigh = new int[this.maxhuhn];
        td = new int[this.maxhuhn];
        temphigh = new int[this.maxhuhn];
        this.seq = seq;
        for (int i = 0; i < this.maxhuhn; i++)
        {
            huhn[i] = new Sprite(img, w, h);
            huhn[i].setFrameSequence(this.seq);
        }
    }

    /**
     * The high argument goes into one field shared by all slots, and level flyers start at y
     * 30..high. A dir 1 level flyer starts at a random x up to viewPortX minus 200; a dir 2 level
     * flyer starts at a random x from viewPortX to 1450, plus 200. Arc flyers start at x 0..1450
     * and y 220..240.
     */
    public void setState(int i,int high) {
        this.high = high;
        isDie[i] = false;
        isChange[i] = false;
        dir[i] = Rd(1, 2);
        td[i] = Rd(1, 2);
        maxhigh[i] = Rd(80, 140);
        temphigh[i] = 0;
        // Restores the flying image and sequence, because HuhnDie may have swapped in the dying
        // ones.
        huhn[i].setImage(img, w, h);
        huhn[i].setFrameSequence(seq);
        if (dir[i] == 1)
        {
            huhn[i].setTransform(Sprite.TRANS_MIRROR);
            if (td[i] == 1)
            {
                huhn[i].setPosition(Rd(0,gameScreen.viewPortX)-200, Rd(30, high));
            } else if (td[i] == 2)
            {
                huhn[i].setPosition(Rd(0, 1450), Rd(220, 240));
            }

        } else if (dir[i] == 2)
        {
            huhn[i].setTransform(Sprite.TRANS_NONE);
            if (td[i] == 1)
            {
                huhn[i].setPosition(Rd(gameScreen.viewPortX, 1450)+200, Rd(30, high));
            } else 
            {
                huhn[i].setPosition(Rd(0, 1450), Rd(220, 240));
            }
        }
    }
    /**
     * Same reset as setState, but the bird spawns just outside the current view. For dir 1 that is
     * 30..70 px left of viewPortX; for dir 2 it is 30..70 px past viewPortX plus the screen width.
     */
    public void setState1(int i,int high) {
        this.high = high;
        isDie[i] = false;
        isChange[i] = false;
        dir[i] = Rd(1, 2);
        td[i] = Rd(1, 2);
        maxhigh[i] = Rd(80, 140);
        temphigh[i] = 0;
        huhn[i].setImage(img, w, h);
        huhn[i].setFrameSequence(seq);
        if (dir[i] == 1)
        {
            huhn[i].setTransform(Sprite.TRANS_MIRROR);
            if (td[i] == 1)
            {
                huhn[i].setPosition(Rd(gameScreen.viewPortX-70,gameScreen.viewPortX-30), Rd(30, high));
            } else if (td[i] == 2)
            {
                huhn[i].setPosition(Rd(gameScreen.viewPortX-70, gameScreen.viewPortX-30), Rd(220, 240));
            }

        } else if (dir[i] == 2)
        {
            huhn[i].setTransform(Sprite.TRANS_NONE);
            if (td[i] == 1)
            {
                huhn[i].setPosition(Rd(gameScreen.viewPortX+gameScreen.getWidth()+30, gameScreen.viewPortX+gameScreen.getWidth()+70), Rd(30, high));
            } else
            {
                huhn[i].setPosition(Rd(gameScreen.viewPortX + gameScreen.getWidth() + 30, gameScreen.viewPortX + gameScreen.getWidth() + 70), Rd(220, 240));
            }
        }
    }

    /**
     * isChange makes the image swap happen once per life, so repeated hits do not restart the
     * dying animation.
     */
    public void HuhnDie(int i) {
        if (!isChange[i])
        {
            huhn[i].setImage(imgDie, wd, hd);
            huhn[i].setFrameSequence(seq_die);
            isChange[i] = true;
        }
    }

    /**
     * Arc example with maxhigh 100: ticks 0 to 74 rise 1 px each, ticks 75 to 125 stay level, and
     * later ticks sink 1 px, until y reaches 250 and the slot respawns.
     */
    public void moveHuhn(int i) {
        huhn[i].nextFrame();
        if (dir[i] == 1)
        {
            if (td[i] == 1)
            {
                huhn[i].move(speed, 0);
            } else if (td[i] == 2)
            {
                if (temphigh[i] < maxhigh[i] - 25)
                {
                    huhn[i].move(speed, -1);
                    temphigh[i]++;
                } else if (temphigh[i] >= maxhigh[i] - 25 && temphigh[i] <= maxhigh[i] + 25)
                {
                    huhn[i].move(speed, 0);
                    temphigh[i]++;
                } else
                {
                    huhn[i].move(speed, 1);
                    temphigh[i]++;
                }
            }
            // A right-flying bird respawns past x 1570 or below y 250; the left-flying test below
            // uses x -120 instead.
            if (huhn[i].getX() >= 1570 || huhn[i].getY() >= 250)
            {
               setState(i,high);
            }
        } else if (dir[i] == 2)
        {
            if (td[i] == 1)
            {
                huhn[i].move( - speed, 0);
            } else if (td[i] == 2)
            {
                if (temphigh[i] < maxhigh[i] - 25)
                {
                    huhn[i].move(-speed, -1);
                    temphigh[i]++;
                } else if (temphigh[i] >= maxhigh[i] - 25 && temphigh[i] <= maxhigh[i] + 25)
                {
                    huhn[i].move(-speed, 0);
                    temphigh[i]++;
                } else
                {
                    huhn[i].move(-speed, 1);
                    temphigh[i]++;
                }
            }
            if (huhn[i].getX() <= -120 || huhn[i].getY() >= 250)
            {
                setState(i,high);
            }
        }
    }

    public void moveHuhnDie(int i) {
        // Plays the dying sequence once and then holds its last frame while the body drops speed
        // px per tick. Passing y 250 respawns the slot through setState, using the last stored
        // high.
        if (huhn[i].getFrame() != seq_die.length - 1)
        {
            huhn[i].nextFrame();
        } else
        {
            huhn[i].setFrame(seq_die.length - 1);
        }
        huhn[i].move(0, speed);
        if (huhn[i].getY() > 250)
        {
            setState(i,high);
        }
    }

    public void Destroy() {
        huhn = null;
        img = null;

    }

    /**
     * Inclusive at both ends, so Rd(1, 2) returns 1 or 2. nextInt throws if max is less than min.
     */
    private int Rd(int min, int max) {
        return rd.nextInt((max - min) + 1) + min;
    }
}
