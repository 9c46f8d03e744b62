/*
 * A field of flakes in world coordinates up to x 1500, drawn relative to the view, plus a hit
 * counter. setTimeCombo clears count after more than 100 ticks since the last clear. Once count
 * reaches 6, presentSnow draws the text that setMessage stored. The arrays start zeroed, so
 * setState must run for each index before the flakes are spread out.
 */
package com.rennovel.game;

import com.rennovel.utils.PiPoDesigner;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Snow {

    private Image img;
    public int max;
    public int[] x;
    public int[] y;
    public int[] index;
    public int[] speed;
    public int count;
    public int timelast;
    public int timenow;
    public int timebonus;
    public int timesleep;
    public String mes;
    private Random rd=new Random();
    public boolean checkadddScore;
    public boolean checkActive;
    public Snow(Image img,int max){
        this.img = img;
        this.max = max;
        x = new int[max];
        y = new int[max];
        index = new int[max];
        speed = new int[max];
        timelast=0;
        timenow = 0;
        timesleep=90;
    }
    /**
     * Starts a flake 10 to 200 px above the top at x 0..1500, with one of three 4-px strips of the
     * image and a speed of 1 or 2.
     */
    public void setState(int i){
       x[i] = Rd(0,1500);
       y[i] = -Rd(10,200);
       index[i] = Rd(0,2);
       speed[i] = Rd(1,2);
    }
    public void moveSnow(int i){
           y[i]+=speed[i];
           // Respawns at y 250, the same ground line the other sprites use.
           if(y[i] >=250){
               setState(i);
           }
    }
    private int Rd(int min,int max){
        return rd.nextInt((max-min)+1) + min;
    }
   
    /**
     * Updates the text once 6 or more flakes have been hit, so a shot that takes the count past 6
     * still sets it. Unknown levels give an empty message.
     */
    public void setMessage(int level){
        if(count>=6)       {
            if(level==1){
               mes="Maniac +100";
            }
            else if(level==2){
                mes="Killer +100";
            }
            else if(level==3){
                mes="Bohne -100";
            }
            else if(level==4){
                mes="Surprise +150";
            }
            else if(level==5){
                mes="Hunter";
            }
            else if(level==6){
                mes="Sleep-Mode";
            }
            else if(level==7){
                mes="Bad-Boy";
            }
            else if(level==8){
                mes="Special";
            }
             else if(level==9){
                mes="Triple-X";
            }
            else if(level==10){
                mes="Extra-Time";
            }
            else{
                mes="";
            }
        }
    }
    /**
     * Example: with timelast 0, tick 101 clears the count and tick 100 does not. A clear also
     * moves timelast to the current tick, so the next window starts from there.
     */
    public void setTimeCombo(int count){
       timenow = count;
    if(timenow-timelast > 100){
        this.count = 0;
        timelast =timenow;
    }
    }
    public void presentSnow(Graphics g,int viewX,int width,int height){
        for(int i=0;i<x.length;i++){
            // The source strip starts at y 4*index, so index 2 needs an image at least 12 px tall.
            // x is shifted by viewX so the flakes scroll with the view; width and height are used
            // only to place the message.
            g.drawRegion(img, 0, 4*index[i], img.getWidth(), 4, 0, x[i]-viewX, y[i], 0);
        }

        if(count>=6){

           // Shows the text setMessage last stored, centred, 70 px above the bottom.
           PiPoDesigner.drawCenterString(g, mes, 0xFF000000, 0xFFFFFFFF, width / 2, height -70);
        }
    }
}
