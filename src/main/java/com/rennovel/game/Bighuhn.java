/*
 * Wraps one Sprite that plays a live frame sequence, hides on its last frame and respawns once a
 * caller-supplied tick count has moved a set amount past lastSpawn. It can respawn at a random x
 * within a view span or at a fixed postX/postY. Callers pick the live or die methods each tick.
 * isDie is set outside these methods and cleared only by the setState overloads. isChange makes
 * the switch to the death sequence happen once per death.
 */
package com.rennovel.game;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bighuhn {
    public Sprite bighuhn;
    // bien dung de set animation cho animation
    public int[] seq;
    public int[] seqdie;
    public int postX, postY;
    private int high;
    public int lastSpawn;
    
    // bien dieu khien va cham
    public boolean isVisible, isDie, isChange;
    private Random rd = new Random();
    // constructor
    public Bighuhn(Image img, int w, int h, int[] seq, int[] seqdie) {
        this.seq = seq;
        this.seqdie = seqdie;
        bighuhn = new Sprite(img, w, h);
        isVisible = true;
    }
    
    /**
     * Respawns at a random x in viewX to viewX+width inclusive, at the given height. lastSpawn
     * records count so respawn delays are measured from now.
     */
    public void setState(int high, int count, int viewX, int width) {
        // Stored so that later respawns from the view-span methods come back at this same height.
        this.high = high;
        isDie = false;
        isChange = false;
        lastSpawn = count;
        bighuhn.setFrameSequence(seq);
        // isVisible is set true in the constructor, so this re-shows a sprite that was hidden at
        // the end of its animation.
        bighuhn.setVisible(isVisible);
        bighuhn.setPosition(Rd(viewX, viewX + width), high);
    }
    
    /**
     * Fixed-point respawn. postX and postY are kept so the delay-taking overloads return the
     * sprite to this same spot.
     */
    public void setState(int count, int x, int y) {
        isDie = false;
        isChange = false;
        lastSpawn = count;
        
        postX = x;
        postY = y;
        
        bighuhn.setPosition(postX, postY);
        bighuhn.setFrameSequence(seq);
        bighuhn.setVisible(isVisible);
        
    }
    
    /**
     * Steps one frame per call. nextFrame wraps from the last frame back to 0, so the respawn
     * check below runs only once per pass through seq. With six live frames, that check comes
     * every six calls.
     */
    public void bighuhnlive(int count, int viewX, int width) {
        bighuhn.nextFrame();
        // After the last live frame the sprite hides. It reappears once count has moved more than
        // 400 past lastSpawn.
        if (bighuhn.getFrame() == seq.length - 1 && !isDie) {
            bighuhn.setVisible(false);
            if (count - lastSpawn > 400) {
                setState(high, count, viewX, width);
            }
        }      
    }
    
    /**
     * Stops advancing at the last frame and then checks every call. visibleAtEnd decides whether
     * the sprite stays drawn while it waits. It respawns at postX/postY once count is more than
     * delay past lastSpawn.
     */
    public void bighuhnlive(int count, int delay, boolean visibleAtEnd) {
        if (bighuhn.getFrame() != seq.length - 1) {
            bighuhn.nextFrame();
        } else if (bighuhn.getFrame() == seq.length - 1 && !isDie) {
            bighuhn.setVisible(visibleAtEnd);
            if (count - lastSpawn > delay) {
                setState(count, postX, postY);
            }
        }
    }
    
    /**
     * The first call after a death swaps to seqdie and rewinds. nextFrame then runs in the same
     * call, so that call ends on index 1 of seqdie.
     */
    public void bighuhndie(int count, int viewX, int width) {
        
        if (!isChange) {
            bighuhn.setFrameSequence(seqdie);
            bighuhn.setFrame(0);
            isChange = true;
        }
        bighuhn.nextFrame();
        // The 400 is measured from lastSpawn, the last respawn, not from the moment of death.
        if (bighuhn.getFrame() == seqdie.length - 1 && isDie) {
            bighuhn.setVisible(false);
            if (count - lastSpawn > 400) {
                setState(high, count, viewX, width);
            }
        }      
    }
    public void bighuhndie(int count, int delay) {
        
        if (!isChange) {
            bighuhn.setFrameSequence(seqdie);
            bighuhn.setFrame(0);
            isChange = true;
        }
        bighuhn.nextFrame();
        if (bighuhn.getFrame() == seqdie.length - 1 && isDie) {
            bighuhn.setVisible(false);
            if (count - lastSpawn > delay) {
                setState(count, postX, postY);
            }
        }      
    }
    /**
     * Plays the death sequence and hides at its end, but never respawns. The sprite stays hidden
     * until a setState overload is called.
     */
    public void bighuhndie1(int count, int delay) {
        
        if (!isChange) {
            bighuhn.setFrameSequence(seqdie);
            bighuhn.setFrame(0);
            isChange = true;
        }
        bighuhn.nextFrame();
        if (bighuhn.getFrame() == seqdie.length - 1 && isDie) {
            bighuhn.setVisible(false);
        }      
        
    }
    
    // hamf random
    private int Rd(int min, int max) {
        // Both ends are inclusive: Rd(1, 2) gives 1 or 2, and Rd(5, 5) gives 5 through nextInt(1).
        return rd.nextInt(max - min + 1) + min;
    }
}
