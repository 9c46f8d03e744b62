/*
 * Eleven fragment sprites of one structure, laid out around an anchor point by setState. Pieces
 * flagged in isDie, with their hit tick in hitTick, are dropped and blinked by RuinsDie. The first
 * ten pieces use frames 0 to 9 and the eleventh uses frame 11, so the image needs at least twelve
 * frames.
 */
package com.rennovel.game;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Ruins {

    public Sprite[] rus;
    public int x;
    public int y;
    public boolean[] isDie;
    public boolean isVisible;
    public int[] hitTick;
    public int[] count;

    public Ruins(Image img, int w, int h) {
        rus = new Sprite[11];
        isDie = new boolean[11];
        hitTick = new int[11];
        count = new int[11];
        for (int i = 0; i < 10; i++)
        {
            rus[i] = new Sprite(img, w, h);
            rus[i].setFrame(i);
        }
        rus[10] = new Sprite(img, w, h);
        rus[10].setFrame(11);

    }

    /**
     * Each piece sits at a fixed offset from the anchor. Example: anchor (500, 180) puts piece 1
     * at (436, 173) and piece 9 at (542, 227).
     */
    public void setState(int x,int y) {
        rus[0].setPosition(x, y);
        rus[1].setPosition(x- 64, y-7);
        rus[2].setPosition(x+ 20, y);
        rus[3].setPosition(x - 45, y-4);
        rus[4].setPosition(x -76, y+37);
        rus[5].setPosition(x - 39, y-6);
        rus[6].setPosition(x  -30,y+35);
        rus[7].setPosition(x -93, y+14);
        rus[8].setPosition(x -56, y-8);
        rus[9].setPosition(x+42, y+47);
        rus[10].setPosition(x-86,y );
    }

    /**
     * Falling pieces fall 2 px per tick and blink on even ticks for 15 ticks after hitTick[i], then
     * stay hidden.
     */
    public void RuinsDie(int count) {

        for (int i = 0; i < 11; i++)
        {
            if (isDie[i])
            {
                rus[i].move(0, 2);
                 // The count argument hides the field of the same name and is the current tick.
                 // Example: with hitTick 40, the piece blinks on ticks 40 to 54 and is hidden from
                 // tick 55, but it keeps moving 2 px per tick while hidden.
                 if (count - hitTick[i] < 15)
                     {
                        if (count % 2 == 0)
                           {
                            rus[i].setVisible(true);
                           } 
                        else 
                            {
                             rus[i].setVisible(false);
                            }
                     } 
                    else 
                  {
                        rus[i].setVisible(false);
                }

            }
        }
    }
}
