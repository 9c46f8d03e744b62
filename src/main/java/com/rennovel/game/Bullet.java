package com.rennovel.game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bullet {
    public Sprite[] bullet;
    // bien dieu khien tap bullet
    public boolean[] isDie;
    public int max, count;
    // animation bullet
    public int[] seq = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    public int h;
    // image text
    public Image tipImg;
    public Sprite tip;
    // animation text
    public int[] tipseq = {0, 0, 1, 1};
    
    // Constructor doi tuong bullet
    public Bullet(int max, Image img, int w, int h) throws IOException {
        this.max = max;
        count = max;
        bullet = new Sprite[max];
        isDie = new boolean[max];
        for (int i = 0; i < max; i++) {
            bullet[i] = new Sprite(img, w, h);
            bullet[i].setFrameSequence(seq);
            bullet[i].setFrame(13);
        }
        
        // animation tip
        tipImg = Image.createImage("/img/icontip.png");
        tip = new Sprite(tipImg, 19, 25);
        
        tip.setFrameSequence(tipseq);
    }
    
    // hanh dong ban
    public void fire() {
        // neu so luong bullet con thi ban
        if (count > 0) {
            // giam so bullet va danh dau vien vua ban
            count--;
            // Bullets are fired from the highest index down, so count is also the slot of the next
            // shot.
            isDie[count] = true;
        }
        
    }
    
    // loading bullet
    public void loadbullet() {
        // Reloads only when every bullet has been fired.
        if (count == 0) {
            count = max;
            for (int i = 0; i < max; i++) {
                bullet[i].setFrame(13);
                bullet[i].setVisible(true);
                isDie[i] = false;
            }
        }
    }
    
    // set vi tri bullet tren bo dong
    public void setState(int w, int h) {
        if (h > 260) {
            for (int i = 0; i < max; i++) {
                // The row is right-aligned with bullets 11 px apart. With w 240, bullet 0 is at x
                // 205 and bullet 1 at x 194. The row sits at y 245 on screens taller than 260,
                // otherwise at y 205.
                bullet[i].setPosition(w - 35 - 11 * i, 245);
            }
        } else {
            for (int i = 0; i < max; i++) {
                bullet[i].setPosition(w - 35 - 11 * i, 205);
            }
        }
    }
    
    // animation cho tung vien bullet
    public void moveBullet() {
        for (int i = 0; i < max; i++) {
            if (isDie[i]) {
                if (bullet[i].getFrame() != 0) {
                    bullet[i].prevFrame();
                } else {
                    bullet[i].setVisible(false);
                }
            }
        }
    }
    
    // paint ra va vi tri tip
    public void paint(Graphics g) {
        for (int i = 0; i < max; i++) {
            bullet[i].paint(g);
        }
        tip.paint(g);
    }
    
    // lay anh tip
    public Image getTipImg() {
        return tipImg;
    }
}
