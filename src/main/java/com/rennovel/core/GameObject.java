/*
 * Defines the contract for a drawable, positioned, frame-animated object with a bounding box and a
 * disposal step. Every behaviour is abstract, so subclasses supply it, alongside public position
 * and box-size fields.
 */
package com.rennovel.core;

import javax.microedition.lcdui.Graphics;

public abstract class GameObject {
    
    public int boxWidth,boxHeight;
    public int x,y;
    
    public abstract void setPosition(int x, int y);
    public abstract int getX();
    public abstract int getY();
    public abstract int getBoxWidth();
    public abstract int getBoxHeight();
    public abstract void setBoxSize(int w,int h);
    public abstract void move(int dx,int dy);
    public abstract void paint(Graphics g);
    public abstract void nextFrame();
    public abstract void setFrame(int frameId);
    public abstract int getFrame();
    public abstract void dispose();
}
