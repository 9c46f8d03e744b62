/*
 * A pool of leaf sprites that start above the screen around a spawn point and drift down and
 * sideways. When a leaf reaches y 250 it respawns. setStateMove sets isMove on the first 2, 5, 7
 * or 10 slots, or on all of them, by count mod 5; setState is the only code that clears those
 * flags. A hit slot plays seq_die through moveLaDie and respawns when the sequence ends.
 */
package com.rennovel.game;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Leaf {
    
    public Sprite[] la;
    public int max;
    public boolean[] isMove;
    public boolean[] isDie;
    public boolean[] isChange;
    public int[] seq;
    public int[] seq_die;
    public int count;
    public int lastReset;
    private Random rd = new Random();
    private int x;
    private int y;
    public Leaf(int max,Image img,int w,int h,int[] seq,int[] seq_die) {

        this.max = max;
        la = new Sprite[max];
        isMove = new boolean[max];
        isDie = new boolean[max];
        isChange = new boolean[max];
        this.seq = seq;
        this.seq_die = seq_die;
        for (int i = 0; i < max; i++)
        {
            la[i] = new Sprite(img, w, h);
            isMove[i] = false;
            isDie[i] = false;
            isChange[i] = false;
        }
    }

    /**
     * The x and y passed in are kept in fields and reused by later respawns from moveLa and
     * moveLaDie. Example: x 700, y 100 places the leaf at x 600..800 and y -120..-80. The frame is
     * an even index from 0 to 28, so seq needs at least 29 entries.
     */
    public void setState(int i,int x,int y) {
        this.x = x;
        this.y = y;
        isMove[i] = false;
        isDie[i] = false;
        isChange[i] = false;
        la[i].setFrameSequence(seq);
        la[i].setPosition(Rd(x-100,x+100), -Rd(y-20,y+20));
        la[i].setFrame(2*Rd(0, 14));
    }

    /**
     * Below level 8, k gives a sideways drift of 0, 1 or 2 px per tick; from level 8 on, it gives
     * 0, 2 or 3 px. Any other k leaves the leaf in place that tick.
     */
    public void moveLa(int i,int k,int level) {
        la[i].nextFrame();
       if(level<8)
       {
        if (k == 0)
        {
            la[i].move(0, 1);
        } else if (k == 1)
        {
            la[i].move(1, 1);
        } else if (k == 2)
        {
            la[i].move(2, 1);
        }
       }
       else
       {
          if (k == 0)
        {
            la[i].move(0, 1);
        } else if (k == 1)
        {
            la[i].move(2, 1);
        } else if (k == 2)
        {
            la[i].move(3, 1);
        }
       }
        if (la[i].getY() >= 250)
        {
            setState(i,x,y);
        }
    }

    /**
     * isChange makes the sequence swap happen once. Reaching the last frame respawns the leaf, and
     * the respawn resets isChange.
     */
    public void moveLaDie(int i) {
        if (!isChange[i])
        {
            la[i].setFrameSequence(seq_die);
            isChange[i] = true;
        }
        if (la[i].getFrame() != seq_die.length - 1)
        {
            la[i].nextFrame();
        } else
        {
            la[i].setFrame(seq_die.length - 1);
            setState(i,x,y);
        }

    }

    /**
     * A count of zero or less changes nothing. When count mod 5 is 4, flags up to index 9 are set,
     * so max must be at least 10.
     */
    public void setStateMove( int count) {
        if (count > 0)
        {
            if (count % 5 == 1)
            {
                isMove[0] = true;
                isMove[1] = true;
            } else if (count % 5 == 2)
            {
                isMove[0] = true;
                isMove[1] = true;
                isMove[2] = true;
                isMove[3] = true;
                isMove[4] = true;
            } else if (count % 5 == 3)
            {
                isMove[0] = true;
                isMove[1] = true;
                isMove[2] = true;
                isMove[3] = true;
                isMove[4] = true;
                isMove[5] = true;
                isMove[6] = true;
            } else if (count % 5 == 4)
            {
                isMove[0] = true;
                isMove[1] = true;
                isMove[2] = true;
                isMove[3] = true;
                isMove[4] = true;
                isMove[5] = true;
                isMove[6] = true;
                isMove[7] = true;
                isMove[8] = true;
                isMove[9] = true;
               
            } else if (count % 5 == 0)
            {
                for (int i = 0; i < max; i++)
                {
                    isMove[i] = true;
                }
            }

        }
    }

    /**
     * The count parameter hides the field; the field is what gets zeroed. Example: with lastReset
     * 0, count 101 resets and count 100 does not.
     */
    public void reset(int count) {
        if (count - lastReset > 100)
        {
            lastReset = count;
            this.count = 0;
        }
    }

    private int Rd(int min, int max) {
        return rd.nextInt((max - min) + 1) + min;
    }
}
