/*
 * Manages a pool of max sprites sharing one image and sequence. Each one is placed at a random
 * spot above the top edge and drifts down in one of four patterns chosen by k. Sprites are
 * recycled once y reaches 240, and isDie per index is cleared on each respawn.
 */
package com.rennovel.game;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class FlySummerObject {
    // bien doi tuong
    
    public Sprite[] obj;
    // bien de so luong
    public int max;
    // bien dieu khien
    public boolean[] isDie;
    public boolean isVisible;
    private Random rd = new Random();

    public FlySummerObject(int max, Image img, int w, int h, int[] seq) {
        this.max = max;
        obj = new Sprite[max];
        isDie = new boolean[max];
        for (int i = 0; i < max; i++) {
            obj[i] = new Sprite(img, w, h);
            obj[i].setVisible(true);
            obj[i].setFrameSequence(seq);
        }
    }
    
    public void setState(int i){
        isDie[i] = false;
        // x falls in 0..800 and y in -40..-20, so the sprite enters from above.
        obj[i].setPosition(Rd(0,800),-Rd(20,40));
        obj[i].setVisible(true);
        
    }
    /**
     * k 1 drifts 1 px right and 1 down, k 2 goes 2 right and 1 down, and k 3 goes straight down. k
     * 4 moves only right, so it recycles only if y is already 240 or more. Any other k just
     * animates.
     */
    public void movePollen(int i,int k){
        obj[i].nextFrame();
        if (k == 1) {
            obj[i].move(1, 1);
        } else if (k == 2){
            obj[i].move(2, 1);
        } else if (k == 3){
            obj[i].move(0, 1);
        }
        else if (k == 4){
            obj[i].move(1, 0);
        }
        if (obj[i].getY() >= 240){
            setState(i);
        }
    }
    /**
     * Respawns at once, and setState makes the sprite visible again in this same call.
     */
    public void pollenDie(int i){
        obj[i].setVisible(false);
        
        setState(i);
        
    }
    private int Rd(int min, int max) {
        return rd.nextInt(max - min + 1) + min;
    }
}
