/*
 * Drives one Sprite across the scene horizontally from off-screen. setState picks a random
 * direction and places it just past the side it flies from, mirrored according to k. moveObj and
 * moveHotair move it each tick, with moveHotair adding a slow vertical wave. The death methods
 * swap to seq_die once, guarded by isChange, and the falling ones drop the sprite. dir, high and k
 * are shared by every method and reused when the sprite leaves bounds and respawns.
 */
package com.rennovel.game;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class FlyObject {
    
    // bien doi tuong bay binh thuong
    public Sprite obj;
    // bien chua animation cho doi tuong khi bay
    public int[] seq;
    // bien chua animation cho doi tuong khi chet
    public int[] seq_die;
    // huong doi tuong bay ben phai hay trai
    public int dir;
    // vi tri doi tuong bay
    public int high;
    /**
     * Kept so that respawns after leaving bounds reuse the same mirroring rule.
     */
    private int k;
    // bien dieu khien
    public boolean isVisible, isDie, isChange;
    private Random rd = new Random();
    
    // constructor
    public FlyObject(Image img, int w, int h, int[] seq, int[] seq_die) {
        obj = new Sprite(img, w, h);
        this.seq = seq;
        this.seq_die = seq_die;
        obj.setFrameSequence(seq);
        isVisible = true;
    }
    
    // setstate
    public void setState(int high, int k) {
        this.high = high;
        this.k = k;
        // dir 1 moves right with positive dx, and dir 2 moves left.
        dir = Rd(1, 2);
        // k chooses which direction is drawn mirrored: k 1 mirrors rightward flight, k 2 mirrors
        // leftward. Any other k leaves the transform and position as they were.
        if (k == 1) {
            // chon huong bay va lat anh theo huong
            if (dir == 1) {
                obj.setTransform(Sprite.TRANS_MIRROR);
                // Starts at -100 when heading right and 1500 when heading left. Both are inside
                // the respawn bounds of -150 and 1502, so the sprite isn't recycled at once.
                obj.setPosition(-100, high);
            } else if (dir == 2) {
                obj.setTransform(Sprite.TRANS_NONE);
                obj.setPosition(1500, high);
            }
        } else if (k == 2) {
            if (dir == 1) {
                obj.setTransform(Sprite.TRANS_NONE);
                obj.setPosition(-100, high);
            } else if (dir == 2) {
                obj.setTransform(Sprite.TRANS_MIRROR);
                obj.setPosition(1500, high);
            }
        }
        // Restores the live animation after a death. Clearing isChange lets the next death swap
        // sequences again.
        obj.setFrameSequence(seq);
        isDie = false;
        isChange = false;
    }
    
    // move object
    public void moveObj(int speed) {
        obj.nextFrame();
        if (dir == 1) {
            obj.move(speed, 0);
        } else if (dir == 2) {
            obj.move(-speed, 0);
        }
        // neu doi tuong ra ngoai goi set state tao moi
        if (obj.getX() >= 1502 || obj.getX() <= -150 || obj.getY() >= 240) {
            setState(high, k);
        }
    }
    
    // move hoat khi
    public void moveHotair(int count) {
        // phase cycles from 0 to 179.
        int phase = count % 180;
        

        if (dir == 1) {
            // sang phai
            if (obj.getX() < 30) {
                obj.move(1, 0);
            } else {                if (phase <= 40) {

                    obj.move(1, 1);
                } else if (phase > 40 && phase <= 100) {
                    obj.move(1, 0);
                } else if (phase > 100 && phase <= 140) {
                    obj.move(1, -1);
                } else if (phase > 140) {
                    obj.move(1, 0);
                }
                if (obj.getX() >= 1300) {
                    // Respawns at height 10 with k 1 whatever high and k were before, and picks a
                    // new random dir.
                    setState(10, 1);
                }
            }
            
            // sang trai
        } else if (dir == 2) {
            // Heading left from 1500 at 1 px per tick, the sprite glides flat for 900 ticks until
            // x is 600 before the wave starts.
            if (obj.getX() > 600) {
                obj.move(-1, 0);
            } else {
                if (phase <= 40) {

                    obj.move(-1, 1);
                } else if (phase > 40 && phase <= 100) {
                    obj.move(-1, 0);
                } else if (phase > 100 && phase <= 140) {
                    obj.move(-1, -1);
                } else if (phase > 140) {
                    obj.move(-1, 0);
                }
                if (obj.getX() <= -30) {
                    setState(10, 1);
                }
                
            }
            
        }
    }
    /**
     * Swaps to seq_die once, steps until the last frame and holds it, and falls 2 px per call.
     * Starting from height 10, it takes 245 calls to reach 500 and respawn.
     */
    public void moveHotairDie(){
        if (!isChange) {            
            obj.setFrameSequence(seq_die);
            isChange = true;            
        }
        if (obj.getFrame()!=seq_die.length-1){
            obj.nextFrame();
        }else{
            obj.setFrame(seq_die.length-1);
        }
        obj.move(0, 2);
        if (obj.getY()>=500){
            setState(10,1);
        }

    }
    // move doi tuong bi chet
    public void moveObjDie(int speed) {
        // Keeps the horizontal speed in its direction while dropping 2 px per call. Any dir other
        // than 1 moves left. It respawns through the same bounds as moveObj.
        if (dir == 1) {
            obj.move(speed, 2);
        } else {
            obj.move(-speed, 2);
        }
        if (obj.getX() >= 1502 || obj.getX() <= -150 || obj.getY() >= 240) {
            setState(high, k);
        }
    }
    
    // animation doi tuong chet
    public void ObjDie() {
        // Only swaps and steps the animation, with no movement. nextFrame wraps, so the death
        // sequence loops while this is called.
        if (!isChange) {
            obj.setFrameSequence(seq_die);
            isChange = true;
        }
        
        obj.nextFrame();
        
    }
    
    // randome
    private int Rd(int min, int max) {
        // Inclusive on both ends, so Rd(1, 2) yields 1 or 2.
        return rd.nextInt(max - min + 1) + min;
    }
    
}
