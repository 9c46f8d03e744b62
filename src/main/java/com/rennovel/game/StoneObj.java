/*
 * A pool of stone sprites spread in 140-px bands along a line. Slots flagged in isDie either fly
 * up and then fall under gravity through moveObj, or play their sequence once and hide through
 * moveObj1.
 */
package com.rennovel.game;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class StoneObj {

    public Sprite[] obj;
    public int max;
    public int[] seq;
    public boolean[] isDie;
    public int[] v;
    public boolean isVisible;
    private int gra=1;
    private Random rd = new Random();

    public StoneObj(Image img,int max,int w,int h,int[] seq) {
        this.max = max;
        this.seq = seq;
        obj = new Sprite[this.max];
        isDie = new boolean[this.max];
        v = new int[this.max];
        for (int i = 0; i < max; i++)
        {
            obj[i] = new Sprite(img, w, h);
            obj[i].setFrameSequence(seq);
            obj[i].setFrame(0);
            // Vertical speed, which starts at -2 and grows by gra each tick in moveObj.
            v[i] = -2;
        }
    }
    public void setState(int high) {
        for (int i = 0; i < max; i++)
        {
            isDie[i] = false;
            v[i] = -2;
            obj[i].setFrame(0);
            // Slot i gets an x from 40 + i*140 to 40 + (i+1)*140 and a y within 5 px of high.
            // Example: slot 2 lands between x 320 and 460.
            obj[i].setPosition(40 + Rd(i * 140, (i + 1) * 140), Rd(high - 5, high + 5));
        }
    }

    public void moveObj() {
        for (int i = 0; i < max; i++)
        {
            if (isDie[i])
            {
                // Example: v runs -1, 0, 1, 2 and so on, so the stone climbs 1 px, pauses, then
                // falls faster, drifting 1 px right each tick.
                v[i] += gra;
                obj[i].move(1, v[i]);
                obj[i].nextFrame();
            }
        }
    }
      /**
       * Does not move the sprite; it only advances the animation and hides the sprite on the last
       * frame.
       */
      public void moveObj1() {
        for (int i = 0; i < max; i++)
        {
            if (isDie[i])
            {
                 if (obj[i].getFrame() != seq.length - 1)
                     {
                    obj[i].nextFrame();
                      } 
                else 
                {
                    obj[i].setFrame(seq.length - 1);
                    obj[i].setVisible(false);
                }
            }
        }
    }
    private int Rd(int min, int max) {
        return rd.nextInt((max - min) + 1) + min;
    }

}
