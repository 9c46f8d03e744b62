package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.Bullet;
import com.rennovel.game.MainGame;
import com.rennovel.game.SpringGameDesign;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.Tip;

import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

@SuppressWarnings({"SleepWhileInLoop", "FieldCanBeLocal"})
public final class GameScreen extends Screen {

    public AutumnGameDesign gameDesignAutumn;
    public SpringGameDesign gameDesignSpring;
    public SummerGameDesign gameDesignSummer;
    private Sprite bl;
    public int viewPortX; //Phuong vien ao
    private int score;
    private Random random;
    private Image numberscore;
    private Point point;
    private int lastX, lastY, testX, testY; //lastX/lastY: toa do khi keo; testX/testY: toa do khi bam
    private Bullet newbullet;
    private boolean exit;
    private int eX1;
    private int echoice;
    private Tip tip;
    private boolean tipCheck; //co kiem tra huong dan
    private int choice;   //2 lua chon huong dan: xem/khong xem
    private boolean dialogCheck;
    private boolean stringValueCheck;

    public void softKeyLeftPressed() {
        if (!tipCheck) {
            exit = true;
        }
    }

    public void softKeyRightPressed() {
        // The penalty applies only when reloading with no bullets left, and only in stage 3 from
        // level 9 on, or in stage 2. Score never drops below 0. The "-N" label is placed at
        // bullet[2], 40 px above it, in world x.
        if (newbullet.count == 0) {
            if (MainGame.stage == 3) {       //AutumnGame
                if (LevelScreen.choice >= 9) {
                    if (score >= 10) {
                        score -= 10;
                    } else {
                        score = 0;
                    }
                    point.addPoint("-10", newbullet.bullet[2].getX() + viewPortX, newbullet.bullet[2].getY() - 40, getHeight());
                }
            } else if (MainGame.stage == 2) {  //==> SUMMERGAME
                if (LevelScreen.choice == 1) {
                    if (score >= 5) {
                        score -= 5;
                    } else {
                        score = 0;
                    }
                    point.addPoint("-5", newbullet.bullet[2].getX() + viewPortX, newbullet.bullet[2].getY() - 40, getHeight());
                } else if (LevelScreen.choice >= 2) {
                    if (score >= 7) {
                        score -= 7;
                    } else {
                        score = 0;
                    }
                    point.addPoint("-7", newbullet.bullet[2].getX() + viewPortX, newbullet.bullet[2].getY() - 40, getHeight());
                }
            }
        }
        // Reloading happens whether or not a penalty was charged.
        newbullet.loadbullet();
    }

    public void numberKeyPressed(int keyCode) {
        switch (keyCode) {
            case Canvas.KEY_NUM0:
            case Canvas.KEY_NUM3:
                softKeyRightPressed();//Bung tren nut phai
                break;
            case Canvas.KEY_NUM5:     //Ban
                fireKeyPressed();
                break;
        }
        if (keyCode == Canvas.KEY_STAR) { //Huong dan
            // The first star press opens the tip. The second destroys it, nulls it and resets
            // choice to 0, so presses alternate between open and close.
            choice++;
            if (choice == 1) {
                tipCheck = true;
            } else {
                tip.Destroy();
                tip = null;
                tipCheck = false;
                choice = 0;
            }
        }
    }

    @Override
    public void upKeyRealeased() {
    }

    @Override
    public void downKeyRealeased() {
    }

    @Override
    public void rightKeyRealeased() {
    }

    @Override
    public void leftKeyRealeased() {
    }

    @Override
    public void upKeytRepeated() {
    }

    @Override
    public void downKeyRepeated() {
    }

    @Override
    public void rightKeyRepeated() {
    }

    @Override
    public void leftKeyRepeated() {
    }

    public void pointerPressed(int x, int y) {
        if (!exit) {
            if (!dialogCheck) {
                if (!tipCheck) {
                    if (getHeight() > 260) {
                        // On screens taller than 260 px the aim area is the band 120 px above and
                        // below the vertical center, and the marker is drawn 40 px above the
                        // finger so it is not hidden by it.
                        if (x >= 0 && x <= getWidth() && y >= getHeight() / 2 - 120 && y <= getHeight() / 2 + 120) {

                            lastX = x;
                            lastY = y;
                            testX = x;
                            testY = y;
                            // The 12 px offset centers the marker on the touch point. viewPortX
                            // converts screen x to world x.
                            bl.setPosition(x + viewPortX - 12, y - 40 - 12);
                        }
                    } else {
                        // On short screens the right-hand 45 px strip stops 90 px below center
                        // instead of 120, leaving room for the right soft-key area checked below.
                        if ((x >= 0 && x <= getWidth() - 45 && y >= getHeight() / 2 - 120 && y <= getHeight() / 2 + 120)
                                || (x >= getWidth() - 45 && x <= getWidth() && y >= getHeight() / 2 - 120 && y <= getHeight() / 2 + 90)) {

                            lastX = x;
                            lastY = y;
                            testX = x;
                            testY = y;
                            bl.setPosition(x + viewPortX - 12, y - 12);
                        }
                    }
                    // The bottom-right 35x40 area acts as the right soft key, so it can also set
                    // the aim point just before reloading.
                    if (x >= getWidth() - 45 && x <= getWidth() - 10 && y >= getHeight() - 40 && y <= getHeight()) {
                        softKeyRightPressed();
                    }
                    // Touching the bullet tip icon opens the tip. The next tap then goes to the
                    // tip branch below.
                    if (x >= newbullet.tip.getX() && x <= newbullet.tip.getX() + newbullet.tip.getWidth()
                            && y >= newbullet.tip.getY() && y <= newbullet.tip.getY() + newbullet.tip.getHeight()) {
                        tipCheck = true;
                    }
                } else {
                    for (int i = 0; i < tip.maxchoice; i++) {
                        if (x >= tip.tip[i].getX() && x <= tip.tip[i].getX()
                                + tip.tip[i].getWidth()
                                && y >= tip.tip[i].getY() && y <= tip.tip[i].getY()
                                + tip.tip[i].getHeight()) {
                            // When tip cells overlap, the last matching index wins.
                            tip.choice = i;
                        }
                    }
                }
                // The bottom-left 60x30 area acts as the left soft key. softKeyLeftPressed ignores
                // it while the tip is shown.
                if (x >= 0 && x <= 60 && y >= getHeight() - 30 && y <= getHeight()) {
                    softKeyLeftPressed();
                }
            } else {
                // While stringValueCheck is set, only the small center button responds, and it
                // only clears the flag.
                if (!stringValueCheck) {
                    // Dialog buttons respond only once eX1 equals the width/2 - 100 position, so
                    // taps during any other position are ignored.
                    if (eX1 == getWidth() / 2 - 100) {
                        if (x >= getWidth() / 2 - 65 && x <= getWidth() / 2 - 15
                                && y >= getHeight() / 2 + 8 && y <= getHeight() / 2
                                + 26) {
                            echoice = 1;
                            fireKeyPressed();
                        } else if (x >= getWidth() / 2 + 15 && x <= getWidth() / 2 + 65
                                && y >= getHeight() / 2 + 8 && y <= getHeight() / 2
                                + 26) {
                            echoice = 2;
                            fireKeyPressed();
                        } else if (x >= getWidth() / 2 - 35 && x <= getWidth() / 2 + 25
                                && y >= getHeight() / 2 + 28 && y <= getHeight() / 2
                                + 48) {
                            echoice = 3;
                            fireKeyPressed();
                        }
                    }
                } else {
                    if (x >= getWidth() / 2 - 10 && x <= getWidth() / 2 + 10
                            && y >= getHeight() / 2 + 35 && y <= getHeight() / 2 + 50) {
                        stringValueCheck = false;
                    }
                }
            }
        } else {
            // After exit is set, only the two confirm buttons are live. They share the dialog's
            // width/2 - 100 position check.
            if (eX1 == getWidth() / 2 - 100) {
                if (x >= getWidth() / 2 - 60 && x <= getWidth() / 2 - 20
                        && y >= getHeight() / 2 + 8 && y <= getHeight() / 2 + 28) {
                    echoice = 1;
                    fireKeyPressed();
                } else if (x >= getWidth() / 2 + 20 && x <= getWidth() / 2 + 60
                        && y >= getHeight() / 2 + 8 && y <= getHeight() / 2 + 28) {
                    echoice = 2;
                    fireKeyPressed();
                }
            }
        }
    }

    public void pointerReleased(int x, int y) {
        if (!exit) {
            // A release within 4 px of the press point on both axes counts as a tap and fires. A
            // longer movement is treated as a drag only.
            if (x >= testX - 4 && x <= testX + 4
                    && y >= testY - 4 && y <= testY + 4) {
                fireKeyPressed();
            }

        }
    }

    public void pointerDragged(int x, int y) {
        if (MainGame.stage == 3) {
            try {
                // A drag moves the view opposite to the finger: dragging 30 px right gives
                // viewPortX - 30. The view only moves while the new value stays between 0 and the
                // layer width minus 362 minus the screen width. A move that would overshoot is
                // dropped whole, not clamped.
                if (viewPortX - x + lastX >= 0 && viewPortX - x + lastX <= gameDesignAutumn.getLayer1().getWidth() - 362 - getWidth()) {
                    viewPortX = viewPortX - x + lastX;
                }
            } catch (IOException ex) {
            }
            // lastX is updated even when the view did not move, so the next drag step is measured
            // from the current finger position.
            lastX = x;
        } else if (MainGame.stage == 4) {
            // Stages 4, 1 and 2 bound the view by fixed world widths of 1320, 1370 and 1210 px
            // instead of a layer width.
            if (viewPortX - x + lastX >= 0 && viewPortX - x + lastX <= 1320 - getWidth()) {
                viewPortX = viewPortX - x + lastX;
            }
            lastX = x;
        } else if (MainGame.stage == 1) {
            if (viewPortX - x + lastX >= 0 && viewPortX - x + lastX <= 1370 - getWidth()) {
                viewPortX = viewPortX - x + lastX;
            }
            lastX = x;
        } else {
            if (MainGame.stage == 2) {
                if (viewPortX - x + lastX >= 0 && viewPortX - x + lastX <= 1210 - getWidth()) {
                    viewPortX = viewPortX - x + lastX;
                }
                lastX = x;
            }
        }
    }

    @Override
    protected void paint(Graphics g) {
        present(g);
    }
    
    private void presentscore(Graphics g) throws IOException {
        // Stored score labels are in world x, so viewPortX is subtracted to draw them on screen.
        for (int i = 0; i < point.getLength(); i++) {
            drawAddScore(g, point.diem[i], point.postX[i] - viewPortX, point.postY[i]);
        }
    }

    public void drawAddScore(Graphics g, String line, int x, int y) throws IOException {
        int srcX = 0, srcWidth = 0;
        /*
         * numberscore: '+' o o 0, '-' o o 1, chu so 0->9 tu o 2, '$' o o 12
         */
        Image imgNoAddScore = numberscore;
        // The sheet is split into 12 equal cells. With a 120 px wide image each cell is 10 px, so
        // '-' is drawn from srcX 10 and '5' from srcX 70.
        int offset = imgNoAddScore.getWidth() / 12;
        for (int i = 0; i < line.length(); i++) {
            char character = line.charAt(i);
            if (character == ' ') {
                x += offset;
            } else {
                if (character == '+') {
                    srcX = 0;
                    srcWidth = offset;
                } else if (character == '-') {
                    srcX = offset;
                    srcWidth = offset;
                } else if (character == '$') {
                    srcX = 12 * offset;
                    srcWidth = offset;
                } else {
                    // Any other character is treated as a digit: subtracting 48 ('0') and skipping
                    // the two sign cells puts '0' in cell 2 and '7' in cell 9. A character outside
                    // '0'..'9' lands on a wrong or out-of-image cell.
                    srcX = (character - 48) * offset + 2 * offset;
                    srcWidth = offset;
                }
                // Anchor 20 is TOP|LEFT, so (x, y) is the top-left corner of each glyph.
                g.drawRegion(imgNoAddScore, srcX, 0, srcWidth, imgNoAddScore.getHeight(), 0, x, y, 20);
                // Glyphs are packed with one pixel of spacing, while a space advances by a full
                // cell with no extra pixel.
                x += srcWidth + 1;
            }
        }
    }

    private void presentTonhen(Graphics g) throws IOException {
        if (!gameDesignAutumn.state1_nhen) {
            for (int i = 0; i < gameDesignAutumn.count_to; i++) {
                // Before state1_nhen is set the column grows downward in 2 px steps from y 102.
                // Afterwards it draws count_to - 9 pieces growing upward from 86, so nothing is
                // drawn unless count_to is above 9.
                g.drawImage(gameDesignAutumn.getTonhen(), gameDesignAutumn.postX_to - viewPortX, 102 + 2 * i - gameDesignAutumn.postY_to, 0);
            }
        } else {
            for (int i = 0; i < gameDesignAutumn.count_to - 9; i++) {
                g.drawImage(gameDesignAutumn.getTonhen(), gameDesignAutumn.postX_to - viewPortX, 86 - 2 * i - gameDesignAutumn.postY_to, 0);
            }
        }
    }

    // Returns a value in min..max, both ends included. max must be at least min, or nextInt
    // throws.
    public int Rd(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }

    /***Kiem tra bunhin co het khong
     * ? true: het
     * ? false: khong
     */
    private boolean checkBunhinClear() {
        // True only when every part is dead. One part still alive gives false.
        boolean check = true;   //Ban dau = true
        if (gameDesignAutumn.than_isDie && gameDesignAutumn.dau_isDie
                && gameDesignAutumn.mu_isDie && gameDesignAutumn.tayp_isDie
                && gameDesignAutumn.tayt_isDie && gameDesignAutumn.chanp_isDie
                && gameDesignAutumn.chant_isDie) {
            check = true;
        } else {
            check = false;
        }
        return check;
    }

    private void Bunhin_Huhn() {
        if (MainGame.stage == 3) {
            //---------------------HUHN1----------------
            for (int i = 0; i < gameDesignAutumn.huhn1.maxhuhn; i++) {
                // An object more than 50 px outside the visible world range on either side is
                // reset with the given per-group value: 200, 150 or 80.
                if (gameDesignAutumn.huhn1.huhn[i].getX() >= viewPortX + getWidth() + 50
                        || gameDesignAutumn.huhn1.huhn[i].getX() <= viewPortX - 50) {
                    gameDesignAutumn.huhn1.setState1(i, 200);
                }
            }
            //---------------------HUHN2----------------
            for (int i = 0; i < gameDesignAutumn.huhn2.maxhuhn; i++) {
                if (gameDesignAutumn.huhn2.huhn[i].getX() >= viewPortX + getWidth() + 50
                        || gameDesignAutumn.huhn2.huhn[i].getX() <= viewPortX - 50) {
                    gameDesignAutumn.huhn2.setState1(i, 150);
                }
            }
            //--------------------HUHN3--------------
            for (int i = 0; i < gameDesignAutumn.huhn3.maxhuhn; i++) {
                if (gameDesignAutumn.huhn3.huhn[i].getX() >= viewPortX + getWidth() + 50
                        || gameDesignAutumn.huhn3.huhn[i].getX() <= viewPortX - 50) {
                    gameDesignAutumn.huhn3.setState1(i, 80);
                }
            }
        } ///SPRING
        else if (MainGame.stage == 1) {
            //---------------------HUHN1----------------
            for (int i = 0; i < gameDesignSpring.huhn1.maxhuhn; i++) {
                if (gameDesignSpring.huhn1.huhn[i].getX() >= viewPortX + getWidth() + 50
                        || gameDesignSpring.huhn1.huhn[i].getX() <= viewPortX - 50) {
                    gameDesignSpring.huhn1.setState1(i, 200);
                }
            }
            //---------------------HUHN2----------------
            for (int i = 0; i < gameDesignSpring.huhn2.maxhuhn; i++) {
                if (gameDesignSpring.huhn2.huhn[i].getX() >= viewPortX + getWidth() + 50
                        || gameDesignSpring.huhn2.huhn[i].getX() <= viewPortX - 50) {
                    gameDesignSpring.huhn2.setState1(i, 150);
                }
            }
            //--------------------HUHN3--------------
            for (int i = 0; i < gameDesignSpring.huhn3.maxhuhn; i++) {
                if (gameDesignSpring.huhn3.huhn[i].getX() >= viewPortX + getWidth() + 50
                        || gameDesignSpring.huhn3.huhn[i].getX() <= viewPortX - 50) {
                    gameDesignSpring.huhn3.setState1(i, 80);
                }
            }
        } else {
            ///HUHN3 SUMMER
            if (MainGame.stage == 2) {
                for (int i = 0; i < gameDesignSummer.huhn3.maxhuhn; i++) {
                    // Summer uses a 10 px margin and respawns the object at a random point in x
                    // 570..640, y 60..80. dir 2 with TRANS_NONE resets its facing.
                    if (gameDesignSummer.huhn3.huhn[i].getX() >= viewPortX + getWidth() + 10//Phai
                            || gameDesignSummer.huhn3.huhn[i].getX() <= viewPortX - 10) {//Trai
                        gameDesignSummer.huhn3.setState(i, 70);
                        gameDesignSummer.huhn3.huhn[i].setPosition(Rd(570, 640), Rd(60, 80));
                        gameDesignSummer.huhn3.dir[i] = 2;
                        gameDesignSummer.huhn3.huhn[i].setTransform(Sprite.TRANS_NONE);
                        
                    }
                }
            }
        }
    }
}
