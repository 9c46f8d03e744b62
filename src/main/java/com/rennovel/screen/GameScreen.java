package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.Bullet;
import com.rennovel.game.MainGame;
import com.rennovel.game.SpringGameDesign;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.Tip;
import com.rennovel.game.WinterGameDesign;
import com.rennovel.utils.MessagesSender;

import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/**
 * Gameplay screen. It builds one LayerManager holding the crosshair and the layers of the current
 * stage's design, then views part of it through a screen-sized window.
 */
public final class GameScreen extends Screen {
    public LayerManager lm;
    // Design các màn chơi
    public SpringGameDesign gameDesignSpring;
    public AutumnGameDesign gameDesignAutumn;
    public SummerGameDesign gameDesignSummer;
    public WinterGameDesign gameDesignWinter;
    // Main game
    public MainGame mainGame;
    // Tạo hồng tâm
    private Sprite bl;
    private int count;
    public int viewPortX;
    public int viewPortY = 0;

    private int score;
    private int time;
    private boolean gameState = true; // trong thời gian chơi
    private Random random;
    private Image numberscore;
    private static final int MIN_BUFFER = 50;
    public int gra = 1;
    private Point point;
    private Point tempCombo;
    private int[] temp_combo = new int[6];  // Mảng chứa tạm thời
    private int[] last_combo = new int[6];  // Mảng chứa combo cũ
    private int count_combo = 0; // Biến đếm combo
    private int combo; // xét combo
    private boolean is_layer;
    private int postY_layer;
    private String[] gameover = {"G", "A", "M", "E", " ", "O", "V", "E", "R"};
    private int count_gameover;
    private boolean checkStone;
    private String combodiem;
    private int comboX;
    private int comboY;
    private int lastComboY;
    private int lastX;
    private int lastY;
    private int testX;
    private int testY;
    private int SPEED_BL = 5;
    private Image hongtam;
    private Image reloadbullet;
    private Sprite reload;
    private Bullet newbullet;
    private Image bulletImg;
    private boolean exit;
    private int eX1;
    private Image background;
    private int echoice;
    private int ecX;
    private Tip tip;
    private boolean tipCheck;
    private int choice;
    private boolean dialogCheck;
    private Image dialogImg;
    private MessagesSender sms;
    private int stringvalue_postY;
    private boolean stringValueCheck;
    private int dieukhoanCheck;

    public GameScreen(MainGame game) {
        super(game);
        this.mainGame = game;
        init();
    }

    /**
     * Images load first. An IOException from any of them skips all setup after that point,
     * including the stage design and the view window.
     */
    public void init() {
        try {
            this.sms = new MessagesSender(this, null);
            this.random = new Random();
            this.point = new Point(30);
            this.tempCombo = new Point(6);
            // load img
            this.numberscore = Image.createImage("/img/number.png");
            this.hongtam = Image.createImage("/img/hongtam.png");
            // Screens wider than 260 px get the larger menu background.
            if (getWidth() > 260) {
                this.background = Image.createImage("/img/menu2.png");
            } else {
                this.background = Image.createImage("/img/menu.png");
            }
            this.reloadbullet = Image.createImage("/imgSpring/reload.png");
            this.reload = new Sprite(reloadbullet, 60, 25);
            // The reload sprite has 60x25 frames. This leaves 5 px to the right edge and 10 px to
            // the bottom edge.
            reload.setPosition(getWidth() - 65, getHeight() - 35);
            // stage 1-3 dùng chung ảnh đạn, stage 4 (mùa đông) có ảnh riêng
            if (MainGame.stage == 1 || MainGame.stage == 2 || MainGame.stage == 3) {
                this.bulletImg = Image.createImage("/img/bullet.png");
            } else if (MainGame.stage == 4) {
                this.bulletImg = Image.createImage("/imgWinter/bullet.png");
            }
            this.newbullet = new Bullet(8, bulletImg, 35, 35);
            this.newbullet.loadbullet();
            this.newbullet.tip.setPosition(getWidth() - 30, 40);
            this.bl = new Sprite(hongtam);
            // Only a 4x4 area starting at (10,10) of the crosshair image counts for collisions, so
            // a hit needs that centre area, not the whole image.
            bl.defineCollisionRectangle(10, 10, 4, 4);// tao hồng tâm
            // The crosshair is at world x 800 and the view starts at x 700, so it first shows 100
            // px from the left of the screen.
            bl.setPosition(800, 80);
            viewPortX = 700;
            lm = new LayerManager();
            lm.insert(bl, 0);
            
            this.time = 90;
            this.combodiem = "";
            this.eX1 = getWidth();
            // The second element starts 22 px past the right edge. For example, width 240 gives
            // eX1 = 240 and ecX = 262.
            this.ecX = eX1 + 22;
            this.echoice = 1;
            // For example, height 320 gives 160 - 35 = 125.
            this.stringvalue_postY = (getHeight() / 2) - 35;
            // Check màn chơi
            if (getHeight() > 260) {
                postY_layer = 40;
            } else {
                postY_layer = 0;
            }
            if (MainGame.stage == 1) {
                this.gameDesignSpring = new SpringGameDesign(this);
                gameDesignSpring.updateLayerManagerForLm(lm, LevelScreen.choice);
            } else if (MainGame.stage == 2) {
                this.gameDesignSummer = new SummerGameDesign(this);
                gameDesignSummer.updateLayerManagerForLm(lm, LevelScreen.choice);
            } else if (MainGame.stage == 3) {
                this.gameDesignAutumn = new AutumnGameDesign(this);
                gameDesignAutumn.updateLayerManagerForLm(lm, LevelScreen.choice);
                // Must run after the autumn design is created, because setData writes straight
                // into gameDesignAutumn. No other stage calls it.
                setData();
            } else if (MainGame.stage == 4) {
                this.gameDesignWinter = new WinterGameDesign(this);
                gameDesignWinter.updateLayerManagerForLm(lm, LevelScreen.choice);
            }
            // Kept in its own try so a failure here still lets the view window be set below.
            try {
                MainGame.highScore.updateScores(
                        MainGame.stage,
                        0);
                MainGame.user.saveGameLevel(
                        MainGame.stage,
                        MainGame.user.getGameLevel()[MainGame.stage - 1]);
            } catch (Exception e) {
            }
            // Set last, after every stage design has added its layers to lm.
            lm.setViewWindow(viewPortX, viewPortY, getWidth(), getHeight());
        } catch (IOException ex) {
        }
    }
    
    /**
     * Resets the autumn stage's pieces for a new round. Call it only when gameDesignAutumn exists.
     */
    public void setData() throws IOException {
        if (this.gameDesignAutumn.nhen_isVisible) {
            // The starting count depends on whether nhen is visible.
            this.gameDesignAutumn.count_to = 24;
        } else {
            this.gameDesignAutumn.count_to = 0;
        }
        this.gameDesignAutumn.postX_to = 590;
        // This is the reverse of postY_layer: tall screens get 0 here and short screens get 40.
        if (getHeight() > 260) {
            this.gameDesignAutumn.postY_to = 0;
        } else {
            this.gameDesignAutumn.postY_to = 40;
        }
        // vận tốc bay lên ngẫu nhiên và độ lệch ngang ngẫu nhiên trong [-3, 3)
        this.gameDesignAutumn.than_v = -Rd(4, 6);
        this.gameDesignAutumn.than_x = Rd(0, 6) - 3;
        this.gameDesignAutumn.dau_v = -Rd(4, 6);
        this.gameDesignAutumn.dau_x = Rd(0, 6) - 3;
        this.gameDesignAutumn.mu_v = -Rd(4, 6);
        this.gameDesignAutumn.mu_x = Rd(0, 6) - 3;
        this.gameDesignAutumn.tayp_v = -Rd(4, 6);
        this.gameDesignAutumn.tayp_x = Rd(0, 6) - 3;
        this.gameDesignAutumn.tayt_v = -Rd(4, 6);
        this.gameDesignAutumn.tayt_x = Rd(0, 6) - 3;
        this.gameDesignAutumn.chanp_v = -Rd(4, 6);
        this.gameDesignAutumn.chanp_x = Rd(0, 6) - 3;
        this.gameDesignAutumn.chant_v = -Rd(4, 6);
        this.gameDesignAutumn.chant_x = Rd(0, 6) - 3;
        // Places 12 balloons, so getBongbay() must hold at least 12 sprites, each with a random
        // position and frame.
        for (int i = 0; i < 12; i++) {
            this.gameDesignAutumn.getBongbay()[i].setPosition(Rd(600, 770), Rd(200, 300));
            this.gameDesignAutumn.getBongbay()[i].setFrame(Rd(0, 4));

        }
        // check độ khó
        if (LevelScreen.choice >= 8) {
            // cac con quai bay nhanh hon
            this.gameDesignAutumn.huhn1.speed = 4;
            this.gameDesignAutumn.huhn2.speed = 3;
            this.gameDesignAutumn.huhn3.speed = 2;
        } else {
            // bay cham hon
            this.gameDesignAutumn.huhn1.speed = 3;
            this.gameDesignAutumn.huhn2.speed = 2;
            this.gameDesignAutumn.huhn3.speed = 1;
        }
    }
    
}
