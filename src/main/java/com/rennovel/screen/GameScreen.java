/*
 * Runs one round of the shooting game: update() advances a frame, present() draws it, and the key
 * and pointer handlers aim the crosshair sprite bl, fire, reload and answer dialogs. A shot tests
 * bl against the targets of the stage in MainGame.stage and changes the score. It also queues
 * floating labels in the inner Point lists and stamps the frame count into a six-slot history that
 * checkCombo turns into bonus points. The frame counter count drives animation and the clock: time
 * drops by one every 20 frames. At zero the screen shows either the paid extra-time dialog or the
 * result, then hands over to the high score screen. viewPortX picks the part of the LayerManager
 * shown, and both input() and pointer drags change it; score labels and combo text keep layer x
 * values and are shifted by viewPortX when drawn.
 */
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
import com.rennovel.utils.PiPoDesigner;
import com.rennovel.utils.StringValues;

import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/**
 * Gameplay screen. It builds one LayerManager holding the crosshair and the layers of the current
 * stage's design, then views part of it through a screen-sized window.
 * <p>
 * One game screen for all four stages; update() advances one frame and branches on MainGame.stage
 * (1 spring, 2 summer, 3 autumn, 4 winter), touching only the design object of that stage, so the
 * other design fields may stay unset.
 * <p>
 * Screen for a running stage. gameState true draws play; false draws the end background with
 * either the extra-time dialog or the result text.
 */
@SuppressWarnings({"SleepWhileInLoop", "FieldCanBeLocal"})
public final class GameScreen extends Screen {
    // Holds bl, inserted at index 0 in init, plus the stage layers that the design's
    // updateLayerManagerForLm adds; present resets its view window from viewPortX on each play
    // frame.
    public LayerManager lm;
    // Design các màn chơi
    public SpringGameDesign gameDesignSpring;
    public AutumnGameDesign gameDesignAutumn;
    public SummerGameDesign gameDesignSummer;
    public WinterGameDesign gameDesignWinter;
    // Main game
    public MainGame mainGame;
    // Tạo hồng tâm
    private Sprite bl;// object bullet
    // Frames since the round began; update increments it once per call in play and also in the
    // extra-time and result states, and the temp_* marks, blinks, combo history and clock are
    // measured against it.
    private int count;// bien dem
    // Left edge of the view window in layer coordinates; init starts it at 700, and moveWindow and
    // pointerDragged change it, each clamping it to limits that depend on the stage.
    public int viewPortX; //Phuong vien ao
    public int viewPortY = 0;

    // Round score; most penalties clamp it at zero with an explicit check before subtracting.
    private int score;// diem
    // Seconds left, starting at 90; update takes one off every 20 frames, so a full round is 1800
    // frames, and extra time from the dialog, picnic, plane or echop can raise it past 90.
    private int time;// thoi gian
    // True while the round is being played; update sets it false when time reaches 0 and handleSms
    // sets it true again after a successful extra-time purchase.
    private boolean gameState = true; // trong thời gian chơi
    private Random random;
    private Image numberscore;
    // Margin used by moveWindow: the view only scrolls once the crosshair is within 50 px of the
    // left edge of the window or within 90 px (40 + 50) of its right edge.
    private static final int MIN_BUFFER = 50;
    // Gravity added each frame to the falling speeds of the autumn body parts, the summer marzipan
    // and the woodpecker.
    public int gra = 1;
    // Floating score labels, at most 30 at a time; a label added while the list is full is
    // dropped.
    private Point point;// hien thi diem khi ban trung
    // Positions of the last six combo hits, filled by the three-argument addPoint so that slot 5
    // holds the newest; checkCombo reads the combo text position from it.
    private Point tempCombo;// diem combo
    // Frame counts of recent bird hits, filled from slot 0 and shifted left once all six are used;
    // a 0 marks an empty slot, which checkCombo never pays.
    private int[] temp_combo = new int[6];  // Mảng chứa tạm thời
    // For each slot, the frame value that checkCombo last paid, so the same run of hits is not
    // paid again on the frames after it.
    private int[] last_combo = new int[6];  // Mảng chứa combo cũ
    private int count_combo = 0; // Biến đếm combo
    // Tier paid on the previous checkCombo call (2 to 5), or 0 when nothing was paid; the lower
    // tiers check it, so a lower tier cannot be paid in the frame right after a higher one.
    private int combo; // xét combo
    // Set by a shot; the next update adds 3 px to postY_layer for one frame, and the frame after
    // that puts it back to its base value.
    private boolean is_layer;
    // Vertical offset at which the layers are painted: 40 on screens taller than 260, 0 otherwise,
    // plus 3 for the single frame after a shot.
    private int postY_layer;
    // Letters that presentGameOver reveals one per frame; the space counts as a letter, so the
    // whole text appears after nine frames.
    private String[] gameover = {"G", "A", "M", "E", " ", "O", "V", "E", "R"};
    private int count_gameover;
    // Set once update has launched the autumn balloons because all stones were down, so that
    // launch path runs only once per round.
    private boolean checkStone;
    // Text drawn by presentCombo; set by checkCombo and cleared once the text has floated 15 px.
    private String combodiem;
    private int comboX;
    private int comboY;
    // Start y of the combo text; presentCombo stops drawing when comboY is 15 px above it.
    private int lastComboY;
    // testX and testY let pointerReleased tell a tap (released within 4 px of the press) from a
    // drag, which only scrolls.
    private int lastX, lastY, testX, testY; //lastX/lastY: toa do khi keo; testX/testY: toa do khi bam
    // Pixels the crosshair, and the view through moveWindow, move per frame while a direction key
    // is held.
    private int SPEED_BL = 5;
    private Image hongtam;
    private Image reloadbullet;
    private Sprite reload;
    // The magazine; its count field decides whether fire does anything and whether the reload
    // prompt is shown.
    private Bullet newbullet;// Đạn súng
    private Image bulletImg;
    // True while the exit dialog is open; update then only slides the dialog in, and fire answers
    // it instead of shooting.
    private boolean exit;
    // Left x of whichever dialog is open; set to the screen width when a dialog closes and slid
    // left 10 px per frame to getWidth()/2 - 100, the only value at which the fire and tap
    // handlers act on a choice.
    private int eX1;// toa do x cua hop thoai
    private Image background;
    // Selected dialog button: 1 for yes, 2 for no, and in the extra-time dialog 3 for the terms.
    private int echoice;// chon dong y hay ko
    // x of the highlight rectangle, worked out from eX1 and echoice on each update while a dialog
    // is shown.
    private int ecX;
    private Tip tip;
    private boolean tipCheck; //co kiem tra huong dan
    // Counts star presses: the first press makes it 1 and opens the tip, and the next press closes
    // the tip and puts it back to 0.
    private int choice;   //2 lua chon huong dan: xem/khong xem
    // True while the extra-time dialog is shown after a failed round; No or handleSms clears it,
    // and while it stays set the result screen is not shown.
    private boolean dialogCheck;
    private Image dialogImg;
    // Sends the extra-time request; handleSms gets its outcome.
    private MessagesSender sms;
    // Top y of the scrolling terms text; it starts at height/2 - 35 and the up and down keys move
    // it in 17 px steps.
    private int stringvalue_postY;
    // True while the terms text replaces the buttons of the extra-time dialog; the left and right
    // keys are then ignored.
    private boolean stringValueCheck;
    // Counts fire presses on the Terms choice; the second press closes the terms and resets it to
    // 0.
    private int dieukhoanCheck;

    // Keeps the MainGame and builds the whole round at once through init, so MainGame.stage and
    // LevelScreen.choice must already be set when the screen is constructed.
    public GameScreen(MainGame game) {
        super(game);
        this.mainGame = game;
        init();
    }

    // Loads the shared images, builds the crosshair and magazine, then lets the design of the
    // current stage add its layers for the chosen level. An IOException from any image load ends
    // init at that point and is ignored, so the fields after it stay unset.
    public void init() {
        try {
            this.sms = new MessagesSender(this, null);
            this.random = new Random();
            this.point = new Point(30);
            this.tempCombo = new Point(6);
            // load img
            this.numberscore = Image.createImage("/img/number.png");
            this.hongtam = Image.createImage("/img/hongtam.png");
            // Wider screens get the larger menu image, which serves as the end-of-round background
            // and as the source of the strips drawn on tall screens.
            if (getWidth() > 260) {
                this.background = Image.createImage("/img/menu2.png");
            } else {
                this.background = Image.createImage("/img/menu.png");
            }
            this.reloadbullet = Image.createImage("/imgSpring/reload.png");
            // The reload sheet is cut into 60x25 frames, stepped by update while the magazine is
            // empty, and placed in the bottom right corner near the reload tap area in
            // pointerPressed.
            this.reload = new Sprite(reloadbullet, 60, 25);
            reload.setPosition(getWidth() - 65, getHeight() - 35);
            // stage 1-3 dùng chung ảnh đạn, stage 4 (mùa đông) có ảnh riêng
            if (MainGame.stage == 1 || MainGame.stage == 2 || MainGame.stage == 3) {
                this.bulletImg = Image.createImage("/img/bullet.png");
            } else if (MainGame.stage == 4) {
                this.bulletImg = Image.createImage("/imgWinter/bullet.png");
            }
            // loadbullet is also what softKeyRightPressed calls to reload, so the round starts
            // with a full magazine.
            this.newbullet = new Bullet(8, bulletImg, 35, 35);
            this.newbullet.loadbullet();
            // The magazine's tip icon sits at the top right; tapping it opens the tip screen, as
            // handled in pointerPressed.
            this.newbullet.tip.setPosition(getWidth() - 30, 40);
            this.bl = new Sprite(hongtam);
            // Only a 4x4 square at (10,10) inside the crosshair image counts for collidesWith, so
            // shots are judged at that spot; the winter snow tests in fireKeyPressed use the same
            // offsets by hand.
            bl.defineCollisionRectangle(10, 10, 4, 4);// tao hồng tâm
            // Starts at layer x 800, which is 100 px into the first window at 700.
            bl.setPosition(800, 80);
            viewPortX = 700;
            lm = new LayerManager();
            // Inserted first, at index 0, which the LayerManager paints on top of any layers
            // behind it.
            lm.insert(bl, 0);
            
            // Round length in seconds; see the 20-frame tick in update.
            this.time = 90;
            this.combodiem = "";
            // The dialogs start just off the right edge of the screen; ecX is then recomputed each
            // frame from eX1 and echoice.
            this.eX1 = getWidth();
            this.ecX = eX1 + 22;
            this.echoice = 1;
            // Starting scroll of the terms text, which upKeyPressed and downKeyPressed move within
            // fixed limits.
            this.stringvalue_postY = (getHeight() / 2) - 35;
            // Check màn chơi
            if (getHeight() > 260) {
                postY_layer = 40;
            } else {
                postY_layer = 0;
            }
            if (MainGame.stage == 1) {
                this.gameDesignSpring = new SpringGameDesign(this);
                // Each design builds its layers for LevelScreen.choice and adds them to lm; only
                // the design field of the current stage is ever set.
                gameDesignSpring.updateLayerManagerForLm(lm, LevelScreen.choice);
            } else if (MainGame.stage == 2) {
                this.gameDesignSummer = new SummerGameDesign(this);
                gameDesignSummer.updateLayerManagerForLm(lm, LevelScreen.choice);
            } else if (MainGame.stage == 3) {
                this.gameDesignAutumn = new AutumnGameDesign(this);
                gameDesignAutumn.updateLayerManagerForLm(lm, LevelScreen.choice);
                // Autumn also needs its spider, falling parts, balloons and bird speeds set before
                // the first frame.
                setData();
            } else if (MainGame.stage == 4) {
                this.gameDesignWinter = new WinterGameDesign(this);
                gameDesignWinter.updateLayerManagerForLm(lm, LevelScreen.choice);
            }
            try {
                // Records a score of 0 for the stage when the round starts; the real score is
                // written only when the result shows a pass, and any failure here is ignored.
                MainGame.highScore.updateScores(
                        MainGame.stage,
                        0);
                // Saves the current unlocked level for this stage unchanged; the stage is 1-based
                // while the level array is 0-based.
                MainGame.user.saveGameLevel(
                        MainGame.stage,
                        MainGame.user.getGameLevel()[MainGame.stage - 1]);
            } catch (Exception e) {
            }
            // Sets the first view window; present sets it again on each play frame from viewPortX.
            lm.setViewWindow(viewPortX, viewPortY, getWidth(), getHeight());
        } catch (IOException ex) {
        }
    }
    
    // Puts the autumn extras in their start state: the spider's thread length and drawing spot,
    // random launch speeds for the seven parts, twelve balloons parked at x 600..770 and y
    // 200..300 with a random frame, and the speeds of the three bird groups by level.
    public void setData() throws IOException {
        if (this.gameDesignAutumn.nhen_isVisible) {
            // count_to is the thread length in segments; update moves it by 4 per frame in the
            // spider's phases, and presentTonhen draws that many segments.
            this.gameDesignAutumn.count_to = 24;
        } else {
            this.gameDesignAutumn.count_to = 0;
        }
        this.gameDesignAutumn.postX_to = 590;
        // The thread is drawn in screen coordinates without postY_layer, so it is 40 px higher on
        // short screens; with the layers 40 px lower on tall screens it lands at the same place
        // relative to them (y 62 and down) either way.
        if (getHeight() > 260) {
            this.gameDesignAutumn.postY_to = 0;
        } else {
            this.gameDesignAutumn.postY_to = 40;
        }
        // vận tốc bay lên ngẫu nhiên và độ lệch ngang ngẫu nhiên trong [-3, 3)
        this.gameDesignAutumn.than_v = -Rd(4, 6);
        // Rd includes both bounds, so Rd(4, 6) is 4, 5 or 6 and Rd(0, 6) - 3 is any value from -3
        // to 3; a roll of 5 and 1 starts the part moving 5 px up and 2 px left per frame.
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
        // Twelve balloons, the same fixed count that update and fireKeyPressed loop over.
        for (int i = 0; i < 12; i++) {
            this.gameDesignAutumn.getBongbay()[i].setPosition(Rd(600, 770), Rd(200, 300));
            this.gameDesignAutumn.getBongbay()[i].setFrame(Rd(0, 4));

        }
        // check độ khó
        if (LevelScreen.choice >= 8) {
            // cac con quai bay nhanh hon
            this.gameDesignAutumn.huhn1.speed = 4;
            // Levels 8 to 10 make each of the three bird groups one step faster than the lower
            // levels (4, 3, 2 against 3, 2, 1).
            this.gameDesignAutumn.huhn2.speed = 3;
            this.gameDesignAutumn.huhn3.speed = 2;
        } else {
            // bay cham hon
            this.gameDesignAutumn.huhn1.speed = 3;
            this.gameDesignAutumn.huhn2.speed = 2;
            this.gameDesignAutumn.huhn3.speed = 1;
        }
    }

	// Advances one frame. In play it reads keys, ticks the clock and moves the magazine, then
	// animates the objects of the current stage, runs the combo bookkeeping, ages the score labels
	// and ends the round at time 0. While the exit dialog is open it only slides the dialog in.
	// After the round it either slides the extra-time dialog or, 40 frames in, saves the result
	// and switches to the high score screen. An IOException from an image load or design getter
	// ends the frame early.
	public void update() {
		try {
			if(gameState == true) {
				if(!exit) {
					if(!tipCheck) {
						// Images dropped while the tip is shown (see the tip branch further down)
						// are loaded again here on the first play frame after the tip closes.
						if(hongtam == null) hongtam = Image.createImage("/img/hongtam.png");
						if(bulletImg == null) {
							if(MainGame.stage == 1 || MainGame.stage == 2 || MainGame.stage == 3)
								bulletImg = Image.createImage("/img/bullet.png");
							else if(MainGame.stage == 4)
								bulletImg = Image.createImage("/imgWinter/bullet.png");
						}
						if(reloadbullet == null) reloadbullet = Image.createImage("/imgSpring/reload.png");
						// Key states are polled each frame, so holding a direction keeps moving
						// the crosshair and the view.
						input(mainGame.getKeyStates());
						// Pre-increment: the clock loses a second on frames 20, 40, 60 and so on,
						// so 90 seconds last 1800 frames.
						if(++count % 20 == 0) time--;
						// A shot in the last frame drops the layers 3 px for this frame only; the
						// next frame restores 40 or 0 by screen height.
						if(is_layer) {
							postY_layer += 3;
							is_layer = false;
						}
						else if(getHeight() > 260)
							postY_layer = 40;
						else
							postY_layer = 0;
						// The magazine's icon, rounds and state are stepped before the stage
						// logic, on every play frame whatever the stage.
						newbullet.tip.nextFrame();
						newbullet.moveBullet();
						newbullet.setState(getWidth(), getHeight());
						if(MainGame.stage == 3) {//level 3 autumn 
							// On level 10, every 100 frames the first 20 entries of both leaf sets
							// are set moving again, however many were shot.
							if(LevelScreen.choice == 10 && count % 100 == 0) {
								for(int i = 0; i < 20; i++) {
									if(!gameDesignAutumn.la1.isMove[i]) gameDesignAutumn.la1.isMove[i] = true;
									if(!gameDesignAutumn.la2.isMove[i]) gameDesignAutumn.la2.isMove[i] = true;
								}
							}
							// Each leaf set gets the frame count in reset before its leaves move;
							// live ones call moveLa with a random 0..2 and the level, shot ones
							// fall through moveLaDie.
							gameDesignAutumn.la1.reset(count);
							for(int i = 0; i < gameDesignAutumn.la1.max; i++)
								if(gameDesignAutumn.la1.isMove[i]) {
									if(!gameDesignAutumn.la1.isDie[i])
										gameDesignAutumn.la1.moveLa(i, Rd(0, 2), LevelScreen.choice);
									else
										gameDesignAutumn.la1.moveLaDie(i);
								}
							gameDesignAutumn.la2.reset(count);
							for(int i = 0; i < gameDesignAutumn.la2.max; i++)
								if(gameDesignAutumn.la2.isMove[i]) {
									if(!gameDesignAutumn.la2.isDie[i])
										gameDesignAutumn.la2.moveLa(i, Rd(0, 2), LevelScreen.choice);
									else
										gameDesignAutumn.la2.moveLaDie(i);
								}
							
							// A destroyed boat blinks for 15 frames after temp_thuyen, hidden on
							// even frames and shown on odd ones, and then stays hidden.
							if(gameDesignAutumn.thuyen_isVisible) {
								if(gameDesignAutumn.thuyen_isDie) {
									if(count - gameDesignAutumn.temp_thuyen < 15) {
										if(count % 2 == 0)
											gameDesignAutumn.getThuyen().setVisible(false);
											else
												gameDesignAutumn.getThuyen().setVisible(true);
										}
									else {
											gameDesignAutumn.getThuyen().setVisible(false);
										}
								}
							}
							//bong bay
							if(gameDesignAutumn.bongbay_isVisible) {
								// The balloons launch when every stone is down and no launch is
								// running; checkStone keeps this path to one launch, while the
								// echop and spider hits in fireKeyPressed can still set isbongbay
								// directly.
								if(checkAllStone() && !gameDesignAutumn.isbongbay && !checkStone) {//bay ra
									gameDesignAutumn.isbongbay = true;
									checkStone = true;
									gameDesignAutumn.temp_bongbay = count;
									for(int i = 0; i < 12; i++) {
										gameDesignAutumn.getBongbay()[i].setFrame(Rd(0, 4));
										// Launch spots depend on the current view: x from 50 px
										// left of viewPortX to 240 px right of it, y 220..270,
										// with a random frame 0..4 and every balloon alive.
										gameDesignAutumn.getBongbay()[i].setPosition(Rd(viewPortX - 50, viewPortX + 240), Rd(220, 270));
										gameDesignAutumn.bongbay_isDie[i] = false;
									}
								}
								// Live balloons drift up and left 1 px per frame; shot ones switch
								// to frame 6 and sink 1 px per frame.
								if(gameDesignAutumn.isbongbay) {
									for(int i = 0; i < 12; i++) {
										if(!gameDesignAutumn.bongbay_isDie[i]) {
											gameDesignAutumn.getBongbay()[i].move(-1, -1);
										}
										else {
											gameDesignAutumn.getBongbay()[i].setFrame(6);
											gameDesignAutumn.getBongbay()[i].move(0, 1);
										}
									}
									// A launch lasts 500 frames, 25 clock seconds; after that the
									// else branch below parks the balloons again.
									if(count - gameDesignAutumn.temp_bongbay > 500) {
										gameDesignAutumn.isbongbay = false;
									}
								}
								else {
									// While no launch runs, the balloons are re-parked at random
									// spots on every frame, which also revives any shot ones.
									for(int i = 0; i < 12; i++) {
										gameDesignAutumn.getBongbay()[i].setPosition(Rd(600, 770), Rd(200, 300));
										gameDesignAutumn.getBongbay()[i].setFrame(Rd(0, 4));
										gameDesignAutumn.bongbay_isDie[i] = false;
									}
								}
							}
							//new stone
							if(gameDesignAutumn.newstone.isVisible) {
								gameDesignAutumn.newstone.moveObj();
							}
							
							// Live and dead big birds both get the frame count, the view position
							// and the screen width.
							if(gameDesignAutumn.bighuhn.isVisible) {
								if(!gameDesignAutumn.bighuhn.isDie) {
									gameDesignAutumn.bighuhn.bighuhnlive(count, viewPortX, getWidth());
								}
								else {
									gameDesignAutumn.bighuhn.bighuhndie(count, viewPortX, getWidth());
								}
							}
							if(gameDesignAutumn.echop_isVisible) {
								if(gameDesignAutumn.ech_isDie) {
									// A shot echop holds its last frame and blinks for 15 frames
									// after temp_ech, then stays hidden; a live one just animates.
									gameDesignAutumn.getEchop().setFrame(gameDesignAutumn.echopseq.length - 1);
									if(count - gameDesignAutumn.temp_ech < 15) {
										if(count % 2 == 0)
											gameDesignAutumn.getEchop().setVisible(false);
											else if(count % 2 == 1)
												gameDesignAutumn.getEchop().setVisible(true);
									}
									else {
										 gameDesignAutumn.getEchop().setVisible(false);
									}
								}
								else
									gameDesignAutumn.getEchop().nextFrame();
							}
							// Each part the player shot flies like a thrown object, with its own
							// speed and drift set in setData.
							if(gameDesignAutumn.bunhin_isVisible) {
								if(gameDesignAutumn.than_isDie) {
									// gra adds 1 to the speed each frame. With than_v = -5 and
									// than_x = 2 the part moves (2,-4), (2,-3), (2,-2), (2,-1),
									// (2,0); then than_v reaches 1 and it falls 1 px per frame
									// with no drift and no more speed gain.
									if(gameDesignAutumn.than_v < 1) gameDesignAutumn.than_v += gra;
									if(gameDesignAutumn.than_v < 1)
										gameDesignAutumn.getThan().setPosition(gameDesignAutumn.getThan().getX() + gameDesignAutumn.than_x, gameDesignAutumn.getThan().getY() + gameDesignAutumn.than_v);
									else
										gameDesignAutumn.getThan().setPosition(gameDesignAutumn.getThan().getX(), gameDesignAutumn.getThan().getY() + gameDesignAutumn.than_v);
									// Once below y 280 the part's flag is cleared, which ends the
									// fall and lets the shot tests in fireKeyPressed match it
									// again.
									if(gameDesignAutumn.getThan().getY() > 280)
										gameDesignAutumn.than_isDie = false;
								}

								// The head block also moves the hat with the hat's own speed; when
								// mu_isDie is set as well, the hat block below adds a second step
								// in the same frame.
								if(gameDesignAutumn.dau_isDie) {
									if(gameDesignAutumn.dau_v < 1) gameDesignAutumn.dau_v += gra;
									if(gameDesignAutumn.dau_v < 1)
										gameDesignAutumn.getDau().setPosition(gameDesignAutumn.getDau().getX() + gameDesignAutumn.dau_x, gameDesignAutumn.getDau().getY() + gameDesignAutumn.dau_v);
									else
										gameDesignAutumn.getDau().setPosition(gameDesignAutumn.getDau().getX(), gameDesignAutumn.getDau().getY() + gameDesignAutumn.dau_v);
									
									if(gameDesignAutumn.mu_v < 1) gameDesignAutumn.mu_v += gra;
									if(gameDesignAutumn.mu_v < 1)
										gameDesignAutumn.getMu().setPosition(gameDesignAutumn.getMu().getX() + gameDesignAutumn.mu_x, gameDesignAutumn.getMu().getY() + gameDesignAutumn.mu_v);
									else
										gameDesignAutumn.getMu().setPosition(gameDesignAutumn.getMu().getX(), gameDesignAutumn.getMu().getY() + gameDesignAutumn.mu_v);
									if(gameDesignAutumn.getDau().getY() > 280)
										gameDesignAutumn.dau_isDie = false;
									if(gameDesignAutumn.getMu().getY() > 280)
										gameDesignAutumn.mu_isDie = false;
								}
								
								if(gameDesignAutumn.mu_isDie) {
									if(gameDesignAutumn.mu_v < 1) gameDesignAutumn.mu_v += gra;
									if(gameDesignAutumn.mu_v < 1)
										gameDesignAutumn.getMu().setPosition(gameDesignAutumn.getMu().getX() + gameDesignAutumn.mu_x, gameDesignAutumn.getMu().getY() + gameDesignAutumn.mu_v);
									else
										gameDesignAutumn.getMu().setPosition(gameDesignAutumn.getMu().getX(), gameDesignAutumn.getMu().getY() + gameDesignAutumn.mu_v);
									
									if(gameDesignAutumn.getMu().getY() > 280)
										gameDesignAutumn.mu_isDie = false;
								}
								if(gameDesignAutumn.tayp_isDie) {
									if(gameDesignAutumn.tayp_v < 1) gameDesignAutumn.tayp_v += gra;
									if(gameDesignAutumn.tayp_v < 1)
										gameDesignAutumn.getTayp().setPosition(gameDesignAutumn.getTayp().getX() + gameDesignAutumn.tayp_x, gameDesignAutumn.getTayp().getY() + gameDesignAutumn.tayp_v);
									else
										gameDesignAutumn.getTayp().setPosition(gameDesignAutumn.getTayp().getX(), gameDesignAutumn.getTayp().getY() + gameDesignAutumn.tayp_v);
									if(gameDesignAutumn.getTayp().getY() > 280)
										gameDesignAutumn.tayp_isDie = false;
								}
								if(gameDesignAutumn.tayt_isDie) {
									if(gameDesignAutumn.tayt_v < 1) gameDesignAutumn.tayt_v += gra;
									if(gameDesignAutumn.tayt_v < 1)
										gameDesignAutumn.getTayt().setPosition(gameDesignAutumn.getTayt().getX() + gameDesignAutumn.tayt_x, gameDesignAutumn.getTayt().getY() + gameDesignAutumn.tayt_v);
									else
										gameDesignAutumn.getTayt().setPosition(gameDesignAutumn.getTayt().getX(), gameDesignAutumn.getTayt().getY() + gameDesignAutumn.tayt_v);
									if(gameDesignAutumn.getTayt().getY() > 280)
										gameDesignAutumn.tayt_isDie = false;
								}
								if(gameDesignAutumn.chanp_isDie) {
									if(gameDesignAutumn.chanp_v < 1) gameDesignAutumn.chanp_v += gra;
									if(gameDesignAutumn.chanp_v < 1)
										gameDesignAutumn.getChanp().setPosition(gameDesignAutumn.getChanp().getX() + gameDesignAutumn.chanp_x, gameDesignAutumn.getChanp().getY() + gameDesignAutumn.chanp_v);
									else
										gameDesignAutumn.getChanp().setPosition(gameDesignAutumn.getChanp().getX(), gameDesignAutumn.getChanp().getY() + gameDesignAutumn.chanp_v);
									if(gameDesignAutumn.getChanp().getY() > 280)
										gameDesignAutumn.chanp_isDie = false;
								}
								if(gameDesignAutumn.chant_isDie) {
									if(gameDesignAutumn.chant_v < 1) gameDesignAutumn.chant_v += gra;
									if(gameDesignAutumn.chant_v < 1)
										gameDesignAutumn.getChant().setPosition(gameDesignAutumn.getChant().getX() + gameDesignAutumn.chant_x, gameDesignAutumn.getChant().getY() + gameDesignAutumn.chant_v);
									else
										gameDesignAutumn.getChant().setPosition(gameDesignAutumn.getChant().getX(), gameDesignAutumn.getChant().getY() + gameDesignAutumn.chant_v);
									if(gameDesignAutumn.getChant().getY() > 280)
										gameDesignAutumn.chant_isDie = false;
								}
								// When all seven parts are falling at once, Bunhin_Huhn runs a
								// single time per round; bunhin_Bonus blocks a repeat.
								if(checkBunhinClear() && gameDesignAutumn.bunhin_Bonus == false) {
									gameDesignAutumn.bunhin_Bonus = true;
									Bunhin_Huhn();
								}
							}
							
							// Each windmill gets the frame count, the screen width and its own
							// current position.
							if(gameDesignAutumn.newcoixay1.isVisible) {
								gameDesignAutumn.newcoixay1.moveCoixaygio(count, getWidth(), gameDesignAutumn.newcoixay1.coixay.getX(), gameDesignAutumn.newcoixay1.coixay.getY());
							}
							if(gameDesignAutumn.newcoixay2.isVisible) {
								gameDesignAutumn.newcoixay2.moveCoixaygio(count, getWidth(), gameDesignAutumn.newcoixay2.coixay.getX(), gameDesignAutumn.newcoixay2.coixay.getY());
							}
							
							if(gameDesignAutumn.nhen_isVisible) {
								gameDesignAutumn.getNhen().nextFrame();
								// The spider is hidden while its y is strictly between 40 and 55
								// and state2_nhen is set, and shown otherwise.
								if(gameDesignAutumn.getNhen().getY() > 40 && gameDesignAutumn.getNhen().getY() < 55 && gameDesignAutumn.state2_nhen == true){
									gameDesignAutumn.getNhen().setVisible(false);
								}
								else {
									gameDesignAutumn.getNhen().setVisible(true);
								 }
								// After a hit the spider runs four phases, each 6 frames when
								// count_to starts at 24. Flags (state1, state2) false,false: it
								// climbs 8 px a frame upside down while the thread shrinks to 0.
								// true,true: it climbs again while the thread grows back to 24.
								// true,false: it drops 8 px a frame upright while the thread
								// shrinks. false,true: it drops while the thread grows, then all
								// flags clear. Each phase covers 48 px, so it ends where it
								// started; count_to must stay a multiple of 4 between 0 and 24 for
								// the == tests to end a phase.
								if(gameDesignAutumn.is_nhen) {
									if(!gameDesignAutumn.state2_nhen && !gameDesignAutumn.state1_nhen) {
										gameDesignAutumn.count_to -= 4;
										gameDesignAutumn.getNhen().setTransform(Sprite.TRANS_ROT180);
										gameDesignAutumn.getNhen().move(0, -8);
										if(gameDesignAutumn.count_to == 0) {
											gameDesignAutumn.state2_nhen = true;
											gameDesignAutumn.state1_nhen = true;
										}
									}
									else if(gameDesignAutumn.state2_nhen && gameDesignAutumn.state1_nhen) {
										gameDesignAutumn.count_to += 4;
										gameDesignAutumn.getNhen().setTransform(Sprite.TRANS_ROT180);
										gameDesignAutumn.getNhen().move(0, -8);
										if(gameDesignAutumn.count_to == 24) {
											gameDesignAutumn.state1_nhen = true;
											gameDesignAutumn.state2_nhen = false;
										}
									}
									else if(!gameDesignAutumn.state2_nhen && gameDesignAutumn.state1_nhen) {
										gameDesignAutumn.count_to -= 4;
										gameDesignAutumn.getNhen().setTransform(Sprite.TRANS_NONE);
										gameDesignAutumn.getNhen().move(0, 8);
										if(gameDesignAutumn.count_to == 0) {
											gameDesignAutumn.state1_nhen = false;
											gameDesignAutumn.state2_nhen  = true;
										}
									}
									else if(gameDesignAutumn.state2_nhen && !gameDesignAutumn.state1_nhen) {
										gameDesignAutumn.count_to += 4;
										gameDesignAutumn.getNhen().setTransform(Sprite.TRANS_NONE);
										gameDesignAutumn.getNhen().move(0, 8);
										if(gameDesignAutumn.count_to == 24) {
											gameDesignAutumn.state1_nhen = false;
											gameDesignAutumn.state2_nhen = false;
											gameDesignAutumn.is_nhen = false;
										}
									}
								}
							}
						
							// Each bird group is stepped in turn: live birds move, and shot ones
							// run their death step and then their fall.
							for(int i = 0; i < gameDesignAutumn.huhn1.maxhuhn; i++) {
								if(!gameDesignAutumn.huhn1.isDie[i])
									gameDesignAutumn.huhn1.moveHuhn(i);
								else {
									gameDesignAutumn.huhn1.HuhnDie(i);
									gameDesignAutumn.huhn1.moveHuhnDie(i);
								}
							}
							for(int i = 0; i < gameDesignAutumn.huhn2.maxhuhn; i++) {
								if(!gameDesignAutumn.huhn2.isDie[i])
									gameDesignAutumn.huhn2.moveHuhn(i);
								else {
									gameDesignAutumn.huhn2.HuhnDie(i);
									gameDesignAutumn.huhn2.moveHuhnDie(i);
								}
							}
							for(int i = 0; i < gameDesignAutumn.huhn3.maxhuhn; i++) {
								if(!gameDesignAutumn.huhn3.isDie[i])
									gameDesignAutumn.huhn3.moveHuhn(i);
								else {
									gameDesignAutumn.huhn3.HuhnDie(i);
									gameDesignAutumn.huhn3.moveHuhnDie(i);
								}
							}
							
							// The plane moves with step 4 and the airship with step 2, both alive
							// and while falling.
							if(gameDesignAutumn.newmaybay.isVisible) {
								if(!gameDesignAutumn.newmaybay.isDie)
									gameDesignAutumn.newmaybay.moveObj(4);
								else {
									gameDesignAutumn.newmaybay.ObjDie();
									gameDesignAutumn.newmaybay.moveObjDie(4);
								}
							}
							if(gameDesignAutumn.newphithuyen.isVisible) {
									if(!gameDesignAutumn.newphithuyen.isDie)
										gameDesignAutumn.newphithuyen.moveObj(2);
									else {
										gameDesignAutumn.newphithuyen.ObjDie();
										gameDesignAutumn.newphithuyen.moveObjDie(2);
									}
								}
						 	}
							else if(MainGame.stage == 4) {//level 4 winter
								// Winter birds follow the same live and dead steps as the other
								// stages.
								for(int i = 0; i < gameDesignWinter.huhn1.maxhuhn; i++) {
									if(!gameDesignWinter.huhn1.isDie[i])
										gameDesignWinter.huhn1.moveHuhn(i);
									else {
										gameDesignWinter.huhn1.HuhnDie(i);
										gameDesignWinter.huhn1.moveHuhnDie(i);
									}
								}
								for(int i = 0; i < gameDesignWinter.huhn2.maxhuhn; i++) {
									if(!gameDesignWinter.huhn2.isDie[i])
										gameDesignWinter.huhn2.moveHuhn(i);
									else {
										gameDesignWinter.huhn2.HuhnDie(i);
										gameDesignWinter.huhn2.moveHuhnDie(i);
									}
								}
								for(int i = 0; i < gameDesignWinter.huhn3.maxhuhn; i++) {
									if(!gameDesignWinter.huhn3.isDie[i])
										gameDesignWinter.huhn3.moveHuhn(i);
									else {
										gameDesignWinter.huhn3.HuhnDie(i);
										gameDesignWinter.huhn3.moveHuhnDie(i);
									}
								}
								// The winter big bird is stepped whether or not it is visible,
								// with the frame count and view.
								if(gameDesignWinter.bighuhnObj.isDie == false) {
									gameDesignWinter.bighuhnObj.bighuhnlive(count, viewPortX, getWidth());
								}
								else if(gameDesignWinter.bighuhnObj.isDie == true){
									gameDesignWinter.bighuhnObj.bighuhndie(count, viewPortX, getWidth());
								}
								
								if(gameDesignWinter.hank_isVisible) {
									if(!gameDesignWinter.hank_isDie) {
										gameDesignWinter.getHank().nextFrame();
									}
									else {
										// On the first dead frame Hank switches to the death sheet
										// (30x34 frames) and its sequence; hank_isChange keeps the
										// swap to one frame, after which the sequence plays to its
										// last frame and stays there.
										if(!gameDesignWinter.hank_isChange) {
											gameDesignWinter.getHank().setImage(gameDesignWinter.getHankDieImg(), 30, 34);
											gameDesignWinter.getHank().setFrameSequence(gameDesignWinter.hankdieseq);
											gameDesignWinter.hank_isChange = true;
										}
										if(gameDesignWinter.getHank().getFrame() != gameDesignWinter.hankdieseq.length - 1)
											gameDesignWinter.getHank().nextFrame();
										else {
											gameDesignWinter.getHank().setFrame(gameDesignWinter.hankdieseq.length - 1);
										}
									}
								}
								// A shot sets schneeman_isMove and a direction; the snowman then
								// steps one frame and schneeman_speed px per update until its
								// sequence ends, and rests on frame 0 until the next shot. It is
								// left unmirrored when moving left and mirrored when moving right.
								if(!gameDesignWinter.schneeman_isDie) {
									if(gameDesignWinter.schneeman_isMove) {
									if(gameDesignWinter.getSchneeman().getFrame() != gameDesignWinter.schneemanseq001.length - 1) {
										gameDesignWinter.getSchneeman().nextFrame();
										gameDesignWinter.getSchneeman().move(gameDesignWinter.schneeman_speed, 0);
									}
									else {
										gameDesignWinter.getSchneeman().setFrame(0);
										gameDesignWinter.schneeman_isMove = false;
									}
									if(gameDesignWinter.schneeman_speed < 0)
										gameDesignWinter.getSchneeman().setTransform(Sprite.TRANS_NONE);
									else gameDesignWinter.getSchneeman().setTransform(Sprite.TRANS_MIRROR);
									}
									
									// With the boat sunk, a snowman fully over the boat (left edge
									// at least 10 px in, right edge inside) stops, pays +50 on the
									// first such frame, sinks 1 px per frame and is hidden on the
									// tenth frame.
									if(gameDesignWinter.boat_isDie) {
										if(gameDesignWinter.getSchneeman().getX() >= gameDesignWinter.getBoat().getX() + 10
												&& gameDesignWinter.getSchneeman().getX() + gameDesignWinter.getSchneeman().getWidth() <= gameDesignWinter.getBoat().getX() + gameDesignWinter.getBoat().getWidth()) {
											gameDesignWinter.schneeman_isMove = false;
											if(gameDesignWinter.schneeman_count == 0) {
												score += 50;
												point.addPoint("+50", gameDesignWinter.getSchneeman().getX(), gameDesignWinter.getSchneeman().getY(), getHeight());
											}
												gameDesignWinter.schneeman_count++;
												gameDesignWinter.getSchneeman().setFrame(gameDesignWinter.schneemanseq001.length - 1);
												gameDesignWinter.getSchneeman().move(0, 1);
												if(gameDesignWinter.schneeman_count >= 10)
													gameDesignWinter.getSchneeman().setVisible(false);
										}
									}									
								}
								
								// The sunk boat plays its sequence to the end only after its third
								// hit.
								if(gameDesignWinter.boat_isDie) {
									if(gameDesignWinter.boat_count >= 3) {
									if(gameDesignWinter.getBoat().getFrame() != gameDesignWinter.boatseq001.length - 1)
										gameDesignWinter.getBoat().nextFrame();
									else
										gameDesignWinter.getBoat().setFrame(gameDesignWinter.boatseq001.length - 1);
									}
								}
								
								// A live pecker animates; a shot one blinks for 16 frames after
								// pecker_temp (shown on even frames) and then stays hidden.
								if(!gameDesignWinter.pecker_isDie) 
									gameDesignWinter.getPecker().nextFrame();
								else {
									if(count - gameDesignWinter.pecker_temp <= 15) {
										if(count % 2 == 0)
											gameDesignWinter.getPecker().setVisible(true);
											else gameDesignWinter.getPecker().setVisible(false);
										}
										else gameDesignWinter.getPecker().setVisible(false);
								}

								// Shot stonehenges play their sequence once and hold the last
								// frame.
								if(gameDesignWinter.stonehenges_isDie) {
									if(gameDesignWinter.getStonehenges2().getFrame() != gameDesignWinter.stonehenges2seq001.length - 1)
										gameDesignWinter.getStonehenges2().nextFrame();
									else
										gameDesignWinter.getStonehenges2().setFrame(gameDesignWinter.stonehenges2seq001.length - 1);
								}
								// The birdhouse animates only after its second hit and while every
								// stone is down; reaching the last frame sets birdhouse_isDie,
								// which the pecker shot requires.
								if(gameDesignWinter.birdhousecount >= 2 && gameDesignWinter.birdhouse_isDie == false && checkAllStone()) {
									if(gameDesignWinter.getBirdhousewinter().getFrame() != gameDesignWinter.birdhousewinterseq001.length - 1)
										gameDesignWinter.getBirdhousewinter().nextFrame();
									else {
										gameDesignWinter.getBirdhousewinter().setFrame(gameDesignWinter.birdhousewinterseq001.length - 1);
										gameDesignWinter.birdhouse_isDie = true;
									}
									
								}
								
								// deerstand_count drives the deerstand: at 1, after the bird in it
								// was shot, it shows frame 1; at 3 it swaps to the 60x50 sheet at
								// (662,78) and plays to frame 13; above 3 it plays on to the end
								// and sets deerstand_isDie. At 2 nothing changes here.
								if(gameDesignWinter.deerstand_huhnDie && gameDesignWinter.deerstand_count == 1) {
									gameDesignWinter.getDeerstands().setFrame(1);
								}
								else if(gameDesignWinter.deerstand_count == 3 && gameDesignWinter.deerstand_isDie == false) {
									if(!gameDesignWinter.deerstand_isChange) {
										gameDesignWinter.getDeerstands().setImage(gameDesignWinter.getDeerstand(), 60, 50);
										gameDesignWinter.getDeerstands().setFrameSequence(gameDesignWinter.deerstandsseq001);
										gameDesignWinter.getDeerstands().setPosition(662, 78);
										gameDesignWinter.deerstand_isChange = true;
									}
									if(gameDesignWinter.getDeerstands().getFrame() != 13)
										gameDesignWinter.getDeerstands().nextFrame();
									else
										gameDesignWinter.getDeerstands().setFrame(13);
								}
								else if(gameDesignWinter.deerstand_count > 3 && gameDesignWinter.deerstand_isDie == false) {
									if(gameDesignWinter.getDeerstands().getFrame() != gameDesignWinter.deerstandsseq001.length - 1) {
										gameDesignWinter.getDeerstands().nextFrame();
									}
									else {
										gameDesignWinter.getDeerstands().setFrame(gameDesignWinter.deerstandsseq001.length - 1);
										gameDesignWinter.deerstand_isDie = true;
									}
								}
								
								// The winter plane moves with step 4, alive or falling.
								if(gameDesignWinter.airplane.isVisible) {
									if(!gameDesignWinter.airplane.isDie)
										gameDesignWinter.airplane.moveObj(4);
									else {
										gameDesignWinter.airplane.ObjDie();
										gameDesignWinter.airplane.moveObjDie(4);
									}
								}
								// Stones and the snow on them are moved together, since they share
								// indices.
								if(gameDesignWinter.stonewinter.isVisible) {
									gameDesignWinter.stonewinter.moveObj();
									gameDesignWinter.snowonstone.moveObj();
								}
								// The moon switches to frame 1 after frame 1000, which is 50 clock
								// seconds into the round.
								if(count <= 1000) {
									gameDesignWinter.getMoon().setFrame(0);
								}
								else {
									gameDesignWinter.getMoon().setFrame(1);
								}
								// Snow falls each frame; setTimeCombo and setMessage get the frame
								// count and the level, and ComboSnow then applies this level's
								// snow bonus.
								for(int i = 0; i < gameDesignWinter.snow.max; i++)
									gameDesignWinter.snow.moveSnow(i);
								gameDesignWinter.snow.setTimeCombo(count);
								gameDesignWinter.snow.setMessage(LevelScreen.choice);
								ComboSnow(LevelScreen.choice);
								// A shot spy bird blinks for 16 frames after spyhuhn_temp, shown
								// on even frames, and then stays hidden.
								if(gameDesignWinter.spyhuhn_isDie) {
									if(count - gameDesignWinter.spyhuhn_temp <= 15) {
										if(count % 2 == 0) gameDesignWinter.getSpyhuhns().setVisible(true);
										else gameDesignWinter.getSpyhuhns().setVisible(false);
									}
									else gameDesignWinter.getSpyhuhns().setVisible(false);
								}
								// RuinsDie gets the frame count; each ruin's kill frame is stored
								// in its hitTick entry by fireKeyPressed.
								gameDesignWinter.ruins.RuinsDie(count);
								// Shot icicles fall 4 px per frame.
								for(int i = 0; i < 11; i++) {
									if(gameDesignWinter.icicle_isDie[i])
									gameDesignWinter.icicle[i].move(0, 4);
								}
								// Once shot, the winter spider and its thread sprite are hidden on
								// every later frame.
								if(gameDesignWinter.nhen_isDie) {
									gameDesignWinter.getNhen().setVisible(false);
									gameDesignWinter.getTo().setVisible(false);
								}
									// A falling icicle kills any huhn1 or huhn2 bird it touches,
									// without points and without feeding the combo.
									for(int i = 0; i < 11; i++) {
										if(gameDesignWinter.icicle_isDie[i]) {
											for(int j = 0; j < gameDesignWinter.huhn2.maxhuhn; j++)
												if(gameDesignWinter.icicle[i].collidesWith(gameDesignWinter.huhn2.huhn[j], true))
													gameDesignWinter.huhn2.isDie[j] = true;
											for(int j = 0; j < gameDesignWinter.huhn1.maxhuhn; j++)
												if(gameDesignWinter.icicle[i].collidesWith(gameDesignWinter.huhn1.huhn[j], true))
													gameDesignWinter.huhn1.isDie[j] = true;
										}
									}
							
							} 
							else if(MainGame.stage == 1) {//level 1 spring
								// Spring birds follow the same live and dead steps as the other
								// stages.
								for(int i = 0; i < gameDesignSpring.huhn1.maxhuhn; i++) {
									if(!gameDesignSpring.huhn1.isDie[i])
										gameDesignSpring.huhn1.moveHuhn(i);
									else {
										gameDesignSpring.huhn1.HuhnDie(i);
										gameDesignSpring.huhn1.moveHuhnDie(i);
									}
								}
								for(int i = 0; i < gameDesignSpring.huhn2.maxhuhn; i++) {
									if(!gameDesignSpring.huhn2.isDie[i])
										gameDesignSpring.huhn2.moveHuhn(i);
									else {
										gameDesignSpring.huhn2.HuhnDie(i);
										gameDesignSpring.huhn2.moveHuhnDie(i);
									}
								}
								for(int i = 0; i < gameDesignSpring.huhn3.maxhuhn; i++) {
									if(!gameDesignSpring.huhn3.isDie[i])
										gameDesignSpring.huhn3.moveHuhn(i);
									else {
										gameDesignSpring.huhn3.HuhnDie(i);
										gameDesignSpring.huhn3.moveHuhnDie(i);
									}
								}
								
								// The four hiding birds each pass a fixed x (400, 600, 500, 500)
								// instead of the view, with false as the last argument of
								// bighuhnlive.
								if(!gameDesignSpring.huhn_in_car.isDie) 
									gameDesignSpring.huhn_in_car.bighuhnlive(count, 400, false);
								else 
									gameDesignSpring.huhn_in_car.bighuhndie(count, 400);
									
								
								if(!gameDesignSpring.huhn_in_door.isDie) 
									gameDesignSpring.huhn_in_door.bighuhnlive(count, 600, false);
								else 
									gameDesignSpring.huhn_in_door.bighuhndie(count, 600);
							
								if(!gameDesignSpring.huhn_in_flower.isDie) 
									gameDesignSpring.huhn_in_flower.bighuhnlive(count, 500, false);
								else 
									gameDesignSpring.huhn_in_flower.bighuhndie(count, 500);
									
								if(!gameDesignSpring.huhn_in_oil.isDie) 
									gameDesignSpring.huhn_in_oil.bighuhnlive(count, 500, false);
								else 
									gameDesignSpring.huhn_in_oil.bighuhndie(count, 500);
								
								// A shot car plays its sequence once and holds the last frame.
								if(gameDesignSpring.car_isDie) {
									if(gameDesignSpring.getCars().getFrame() != gameDesignSpring.carsseq.length - 1)
										gameDesignSpring.getCars().nextFrame();
									else
										gameDesignSpring.getCars().setFrame(gameDesignSpring.carsseq.length - 1);
								}
								// A live beehive animates; once shot it switches to the death
								// sequence once, plays it, and hides on the last frame.
								if(!gameDesignSpring.huhnbeehive_isDie)
									gameDesignSpring.getHuhnbeehive().nextFrame();
								else {
									if(!gameDesignSpring.huhnbeehive_isChange) {
										gameDesignSpring.getHuhnbeehive().setFrameSequence(gameDesignSpring.huhnbeehivedie);
										gameDesignSpring.huhnbeehive_isChange = true;
									}
									if(gameDesignSpring.getHuhnbeehive().getFrame() != gameDesignSpring.huhnbeehivedie.length - 1)
										gameDesignSpring.getHuhnbeehive().nextFrame();
									else {
										gameDesignSpring.getHuhnbeehive().setFrame(gameDesignSpring.huhnbeehivedie.length - 1);
										gameDesignSpring.getHuhnbeehive().setVisible(false);
									}
								}
								
								// A shot apple shows its second-to-last frame.
								if(gameDesignSpring.apple_isDie)
									gameDesignSpring.getApples().setFrame(gameDesignSpring.applesseq.length - 2);
								// After seven hits on the small spot tested in fireKeyPressed the
								// snail moves 1 px right every second frame. While it touches an
								// apple that has not been shot, it steps the apple's frames up to
								// the second-to-last, then pays +200 and hides the apple.
								if(gameDesignSpring.snail_isVisible) {
									if(!gameDesignSpring.snail_isDie) {
										if(gameDesignSpring.snail_count >= 7) {
											if(gameDesignSpring.getSnail().collidesWith(gameDesignSpring.getApples(), true) && !gameDesignSpring.apple_isDie) {
												if(gameDesignSpring.getApples().getFrame() != gameDesignSpring.applesseq.length - 2)
													gameDesignSpring.getApples().nextFrame();
												else {
													gameDesignSpring.getApples().setFrame(gameDesignSpring.applesseq.length - 2);
													score += 200;
													point.addPoint("+200", gameDesignSpring.getApples().getX(), gameDesignSpring.getApples().getY(), getHeight());
													gameDesignSpring.apple_isDie = true;
													gameDesignSpring.getApples().setVisible(false);
												}	
											}
											else {
												gameDesignSpring.getSnail().nextFrame();
												if(count % 2 == 0) gameDesignSpring.getSnail().move(1, 0);	
											}
										}
									}
									else {
										// The death sequence is set once, so it then plays on.
										if(gameDesignSpring.getSnail().getFrameSequenceLength() != gameDesignSpring.snailseqdie.length)
											gameDesignSpring.getSnail().setFrameSequence(gameDesignSpring.snailseqdie);
										gameDesignSpring.getSnail().nextFrame();
									}
								}
								// Shooting the scarecrow sets scarecrow_isCombo; on the next frame
								// Bunhin_Huhn runs once and the flag clears, and the scarecrow
								// plays its sequence to the end.
								if(gameDesignSpring.scarecrow_isDie) {
									if(gameDesignSpring.scarecrow_isCombo) {
										Bunhin_Huhn();
										gameDesignSpring.scarecrow_isCombo = false;
									}
									if(gameDesignSpring.getScarerows().getFrame() != gameDesignSpring.scarecrowsseq001.length - 1)
										gameDesignSpring.getScarerows().nextFrame();
									else
										gameDesignSpring.getScarerows().setFrame(gameDesignSpring.scarecrowsseq001.length - 1);
								}
								// Each shot windmill blade blinks for 40 frames after its hitTick,
								// shown on even frames, and then stays hidden.
								if(gameDesignSpring.coixay.isVisible) {
									gameDesignSpring.coixay.moveCoixaygio(count, getWidth(), gameDesignSpring.coixay.coixay.getX(), gameDesignSpring.coixay.coixay.getY());
									for(int i = 0; i < 4; i++) 
										if(gameDesignSpring.coixay.isDie[i]) {
											if(count - gameDesignSpring.coixay.hitTick[i] < 40) {
												if(count % 2 == 0)
													gameDesignSpring.coixay.canhquat[i].setVisible(true);
												else
													gameDesignSpring.coixay.canhquat[i].setVisible(false);
											}
											else gameDesignSpring.coixay.canhquat[i].setVisible(false);
										}
								}
								// The spring leaves use the same reset and move steps as the
								// autumn ones.
								gameDesignSpring.la.reset(count);
								for(int i = 0; i < gameDesignSpring.la.max; i++)
									if(gameDesignSpring.la.isMove[i]) {
										if(!gameDesignSpring.la.isDie[i])
											gameDesignSpring.la.moveLa(i, Rd(0,2), LevelScreen.choice);
										else gameDesignSpring.la.moveLaDie(i);
									}
								// The spring big bird gets the frame count and the view while
								// visible.
								if(gameDesignSpring.bighuhn.isVisible) {
									if(!gameDesignSpring.bighuhn.isDie) {
										gameDesignSpring.bighuhn.bighuhnlive(count, viewPortX, getWidth());
									}
									else {
										gameDesignSpring.bighuhn.bighuhndie(count, viewPortX, getWidth());
									}
								}
								// Each shot flower switches to the death sequence once, plays it,
								// and hides on the last frame.
								if(gameDesignSpring.flower_isVisible) {
									for(int i = 0; i < 8; i++) {
										if(gameDesignSpring.flower_isDie[i]) {
											if(!gameDesignSpring.flower_isChange[i]) {
												gameDesignSpring.getFlowers()[i].setFrameSequence(gameDesignSpring.flower_seqdie);
												gameDesignSpring.flower_isChange[i] = true;
											}
											if(gameDesignSpring.getFlowers()[i].getFrame() != gameDesignSpring.flower_seqdie.length - 1)
												gameDesignSpring.getFlowers()[i].nextFrame();
											else {
												gameDesignSpring.getFlowers()[i].setFrame(gameDesignSpring.flower_seqdie.length - 1);
												gameDesignSpring.getFlowers()[i].setVisible(false);
											}
										}
									}
								}
							}
							else if (MainGame.stage == 2) {//level 2 summer
								// Summer birds follow the same live and dead steps as the other
								// stages.
								for(int i = 0; i < gameDesignSummer.huhn1.maxhuhn; i++) {
									if(!gameDesignSummer.huhn1.isDie[i])
										gameDesignSummer.huhn1.moveHuhn(i);
									else {
										gameDesignSummer.huhn1.HuhnDie(i);
										gameDesignSummer.huhn1.moveHuhnDie(i);
									}
								}
								for(int i = 0; i < gameDesignSummer.huhn2.maxhuhn; i++) {
									if(!gameDesignSummer.huhn2.isDie[i])
										gameDesignSummer.huhn2.moveHuhn(i);
									else {
										gameDesignSummer.huhn2.HuhnDie(i);
										gameDesignSummer.huhn2.moveHuhnDie(i);
									}
								}
								for(int i = 0; i < gameDesignSummer.huhn3.maxhuhn; i++) {
									if(!gameDesignSummer.huhn3.isDie[i])
										gameDesignSummer.huhn3.moveHuhn(i);
									else {
										gameDesignSummer.huhn3.HuhnDie(i);
										gameDesignSummer.huhn3.moveHuhnDie(i);
									}
								}
								// The twentieth summer bird kill pays +100 once at the crosshair
								// and records temp_huhn, from which present flashes a banner for
								// 15 frames.
								if(gameDesignSummer.bonus == false && gameDesignSummer.count_huhn == 20) {//bonus huhn
									score += 100;
									point.addPoint("+100", bl.getX(), bl.getY(), getHeight());
									gameDesignSummer.bonus = true;
									gameDesignSummer.temp_huhn = count;
								}
								
								
								// The frog creature gets the view like the big birds, while the
								// three hiding animals below pass fixed x values.
								if(gameDesignSummer.moorfrosh.isVisible) {
									if(!gameDesignSummer.moorfrosh.isDie)
										gameDesignSummer.moorfrosh.bighuhnlive(count, viewPortX, getWidth()); 
									else 
										gameDesignSummer.moorfrosh.bighuhndie(count, viewPortX, getWidth());
								}
								if(gameDesignSummer.habit.isVisible) {
									if(!gameDesignSummer.habit.isDie)
										gameDesignSummer.habit.bighuhnlive(count, 450, false); 
									else 
										gameDesignSummer.habit.bighuhndie(count, 450);
								}
								if(gameDesignSummer.hedgehog.isVisible) {
									if(!gameDesignSummer.hedgehog.isDie)
										gameDesignSummer.hedgehog.bighuhnlive(count, 500, false); 
									else 
										gameDesignSummer.hedgehog.bighuhndie(count, 500);
								}
								// Marzipan passes true as the last argument, unlike the other
								// hiding animals.
								if(gameDesignSummer.marzipan.isVisible) {
									if(!gameDesignSummer.marzipan.isDie)
										gameDesignSummer.marzipan.bighuhnlive(count, 600, true);
									else {
										// A shot marzipan runs bighuhndie1, then falls 1 px right
										// per frame with a speed that grows by gra each frame and
										// has no cap.
										gameDesignSummer.marzipan.bighuhndie1(count, 600);
										gameDesignSummer.marzipan_v += gra;
										gameDesignSummer.marzipan.bighuhn.move(1, gameDesignSummer.marzipan_v);
									}
								}
								
								
								
								// A live shipkiller animates; a shot one switches to its death
								// sequence once, plays it and hides on the last frame.
								if(gameDesignSummer.shipkeller_isVisible) {
									if(!gameDesignSummer.shipkiller_isDie)
										gameDesignSummer.getShipkillers().nextFrame();
									else {
										if(!gameDesignSummer.shipkiller_isChange) {
											gameDesignSummer.getShipkillers().setFrameSequence(gameDesignSummer.shipkillerseqdie);
											gameDesignSummer.shipkiller_isChange = true;
										}
										if(gameDesignSummer.getShipkillers().getFrame() != gameDesignSummer.shipkillerseqdie.length - 1)
											gameDesignSummer.getShipkillers().nextFrame();
										else {
											gameDesignSummer.getShipkillers().setFrame(gameDesignSummer.shipkillerseqdie.length - 1);
											gameDesignSummer.getShipkillers().setVisible(false);
										}
									}
								}
								// A shot woodpecker plays its death sequence, then on the last
								// frame falls with growing speed and 1 px right drift.
								if(gameDesignSummer.woodpecker_isVisible) {
									if(!gameDesignSummer.woodpecker_isDie)
										gameDesignSummer.getWoodpeckers().nextFrame();
									else {
										if(!gameDesignSummer.woodpecker_isChange) {
											gameDesignSummer.getWoodpeckers().setFrameSequence(gameDesignSummer.woodpeckerseqdie);
											gameDesignSummer.woodpecker_isChange = true;
										}
										if(gameDesignSummer.getWoodpeckers().getFrame() != gameDesignSummer.woodpeckerseqdie.length - 1) 
											gameDesignSummer.getWoodpeckers().nextFrame();
										else {
											gameDesignSummer.getWoodpeckers().setFrame(gameDesignSummer.woodpeckerseqdie.length - 1);
											gameDesignSummer.woodpecker_v += gra;
											gameDesignSummer.getWoodpeckers().move(1, gameDesignSummer.woodpecker_v);
										}
									}
								}
								
								
								// The fish plays its jump once and hides; more than 100 frames
								// after its last appearance it comes back at random x 0..270, y
								// 120..130. A shot fish stays hidden until that same 100-frame gap
								// has passed and is then revived.
								if(gameDesignSummer.fish_isVisible) {
									if(!gameDesignSummer.fish_isDie) {
										if(gameDesignSummer.getFishs().getFrame() != gameDesignSummer.fishseq.length - 1)
											gameDesignSummer.getFishs().nextFrame();
										else {
											gameDesignSummer.getFishs().setVisible(false);
											if(count - gameDesignSummer.fish_temp > 100) {
												gameDesignSummer.getFishs().setPosition(Rd(0, 270), Rd(120, 130));
												gameDesignSummer.getFishs().setFrameSequence(gameDesignSummer.fishseq);
												gameDesignSummer.getFishs().setVisible(true); gameDesignSummer.fish_temp = count;
											}
										}
									}
									else {
										gameDesignSummer.getFishs().setVisible(false);
										if(count - gameDesignSummer.fish_temp > 100) {
											gameDesignSummer.getFishs().setPosition(Rd(0, 270), Rd(120, 130));
											gameDesignSummer.getFishs().setFrameSequence(gameDesignSummer.fishseq);
											gameDesignSummer.getFishs().setVisible(true);
											gameDesignSummer.fish_temp = count; 
											gameDesignSummer.fish_isDie = false;
										}
									}
								}
								
								
								// The shark works like the fish but moves 1 px right on each frame
								// of its sequence.
								if(gameDesignSummer.shak_isVisible) {
									if(!gameDesignSummer.shak_isDie) {
										if(gameDesignSummer.getSharks().getFrame() != gameDesignSummer.sharkseq.length - 1) {
											gameDesignSummer.getSharks().nextFrame();
											gameDesignSummer.getSharks().move(1, 0);
										}
										else {
											gameDesignSummer.getSharks().setVisible(false);
											if(count - gameDesignSummer.shak_temp > 100) {
												gameDesignSummer.getSharks().setPosition(Rd(0, 270), Rd(120, 130));
												gameDesignSummer.getSharks().setFrameSequence(gameDesignSummer.sharkseq);
												gameDesignSummer.getSharks().setVisible(true); gameDesignSummer.shak_temp = count;
											}
										}
									}
									else {
										gameDesignSummer.getSharks().setVisible(false);
										if(count - gameDesignSummer.shak_temp > 100) {
											gameDesignSummer.getSharks().setPosition(Rd(0, 270), Rd(120, 130));
											gameDesignSummer.getSharks().setFrameSequence(gameDesignSummer.sharkseq);
											gameDesignSummer.getSharks().setVisible(true);
											gameDesignSummer.shak_temp = count; 
											gameDesignSummer.shak_isDie = false;
										}
									}
								}
								
								
								// Live pollen drifts with a random 1..4 argument; shot pollen run
								// pollenDie.
								for(int i = 0; i < gameDesignSummer.pollen.max; i++) {
									if(!gameDesignSummer.pollen.isDie[i])
										gameDesignSummer.pollen.movePollen(i, Rd(1, 4));
									else gameDesignSummer.pollen.pollenDie(i);
								}
								// The water splash plays once, hides, and reappears at a random
								// spot on the next frame whose count is a multiple of 50.
								if(gameDesignSummer.getWaters().getFrame() != gameDesignSummer.waterseq.length - 1)
									gameDesignSummer.getWaters().nextFrame();
								else {
									gameDesignSummer.getWaters().setVisible(false);
									if(count % 50 == 0) {
										gameDesignSummer.getWaters().setPosition(Rd(0, 270), Rd(120, 130));
										gameDesignSummer.getWaters().setFrameSequence(gameDesignSummer.waterseq);
										gameDesignSummer.getWaters().setVisible(true);
									}
								}
								// The hot-air balloon gets the frame count while alive and falls
								// through moveHotairDie once shot.
								if(gameDesignSummer.hotairballon.isVisible) {
									if(!gameDesignSummer.hotairballon.isDie) {
										gameDesignSummer.hotairballon.moveHotair(count);
									}
									else {
										gameDesignSummer.hotairballon.moveHotairDie();
									}
								}
								
								if(gameDesignSummer.stone.isVisible)
									gameDesignSummer.stone.moveObj();

								
								
								// After five hits the boat moves 1 px left and down each frame
								// until its x is below 590, then count_boat resets to 0 and it
								// stops; the boat rules in fireKeyPressed depend on which side of
								// 590 it is.
								if(gameDesignSummer.boat_isVisible) {
									if(!gameDesignSummer.boat_isDie) {
										if(gameDesignSummer.count_boat >= 5) {
											gameDesignSummer.getBoats().move(-1, 1);
											if(gameDesignSummer.getBoats().getX() < 590) {
												gameDesignSummer.count_boat = 0;
											} 
										}
									}
									else {
										if(!gameDesignSummer.boat_isChange) {
											gameDesignSummer.getBoats().setFrameSequence(gameDesignSummer.boatseqdie);
											gameDesignSummer.boat_isChange = true;
										}
										if(gameDesignSummer.getBoats().getFrame() != gameDesignSummer.boatseqdie.length - 1)
											gameDesignSummer.getBoats().nextFrame();
										else {
											gameDesignSummer.getBoats().setFrame(gameDesignSummer.boatseqdie.length - 1);
											gameDesignSummer.getBoats().setVisible(false);
										}
									}
								}
								// The picnic plays its sequence once shot and stops at the last
								// frame.
								if(gameDesignSummer.picnic_isDie) {
									if(gameDesignSummer.getPicnics().getFrame() != gameDesignSummer.picnicseq.length - 1)
									gameDesignSummer.getPicnics().nextFrame();
								}
									
								// Shot summer leaves are hidden on each frame.
								for(int i = 0; i < 8; i++)
									if(gameDesignSummer.la_isDie[i]) gameDesignSummer.getLa()[i].setVisible(false);
								
								
							}//end if summer
						    // With the magazine empty the reload prompt animates; present shows it
						    // only then.
						    if(newbullet.count == 0) reload.nextFrame();

							// resetCombo runs before checkCombo, so a history whose newest hit is
							// more than 30 frames old is cleared before it could pay.
							resetCombo();
							checkCombo();
							// Each label rises 1 px per frame until it is 60 px above its start or
							// has reached the top band (y 40 on tall screens, 0 otherwise), then
							// is removed. A label added at y 100 on a short screen rises to 39
							// over 61 frames and is removed on the next.
							for(int i = 0; i < point.getLength(); i++) {
								if(getHeight() > 260) {
									if(point.postY[i] >= point.lastY[i] - 60 && point.postY[i] >= 40) point.postY[i]--;
									else point.remove(i);
								}
								else {
									if(point.postY[i] >= point.lastY[i] - 60 && point.postY[i] >= 0) point.postY[i]--;
									else point.remove(i);
								}
							}
							// At time 0 play stops; a failed round opens the extra-time dialog,
							// and a passed one goes straight to the result.
							if(time == 0) {
								gameState = false;
								if(!checkPassLevel(LevelScreen.choice)) {
									dialogCheck = true;
									// present draws the dialog in the very next frame.
									if(dialogImg == null) dialogImg = Image.createImage("/img/dialog.png");
								}
							}
					}//end if !tipcheck
					else {
						// While the tip is shown the three image fields are dropped and the tip is
						// refreshed; the play branch loads them again when the tip closes.
						hongtam = null;
						bulletImg = null;
						reloadbullet = null;
						openTip();
					}
				}//end if !exit
				else {
					// Slides the exit dialog 10 px left per frame and clamps it at getWidth()/2 -
					// 100, so the equality tests in fireKeyPressed and pointerPressed can pass.
					// For width 176 it goes 176, 166, ..., -4, -14 and is then set to -12.
					if(dialogImg == null) dialogImg = Image.createImage("/img/dialog.png");
					if(eX1 > getWidth() / 2 - 100) eX1 -= 10;
					else eX1 = getWidth() / 2 - 100;
					// The 40 px highlight starts 20 px left of each label's centre, which present
					// draws at eX1 + 60 and eX1 + 140.
					if(echoice == 1) ecX = eX1 + 40;
					else if(echoice == 2) ecX = eX1 + 120;
				}
			}//end if gameState
			else {
				// The extra-time dialog keeps the frame count running so the blink timers in
				// present go on.
				if(dialogCheck) {
					count++;
					if(dialogImg == null) dialogImg = Image.createImage("/img/dialog.png");
					if(eX1 > getWidth() / 2 - 100) eX1 -= 10;
					else eX1 = getWidth() / 2 - 100;
					// The 50 px rectangles centre on the Yes and No labels at +60 and +140, and
					// the 70 px one on Terms at +100.
					if(echoice == 1) ecX = eX1 + 35;
					else if(echoice == 2) ecX = eX1 + 115;
					else if(echoice == 3) ecX = eX1 + 65;
				}
				else {
				// Result state: count_gameover drives the typed game-over text and the hand-over
				// below.
				count++;
				count_gameover++;
				// On the 40th result frame a passed round saves the score, unlocks the next level
				// when needed, fills the high score screen and switches to it; failures in this
				// step are ignored.
				if(count_gameover == 40) {
					try {
						if(checkPassLevel(LevelScreen.choice)) {
							MainGame.highScore.updateScores(MainGame.stage, score);
							// Unlocks only when this was the highest unlocked level and below 10:
							// at level 3 with 3 saved for the stage, 4 is saved, while replaying
							// level 2 saves nothing.
							if(LevelScreen.choice == MainGame.user.getGameLevel()[MainGame.stage - 1] && LevelScreen.choice < 10) {
								MainGame.user.saveGameLevel(MainGame.stage, MainGame.user.getGameLevel()[MainGame.stage - 1] + 1);
							}
						}
						MainGame.highScoreScreen.setState(MainGame.stage);
						MainGame.highScoreScreen.setData();
						if(MainGame.user.getGameSound() == 1) MainGame.sound.play();
						mainGame.setScreen(MainGame.highScoreScreen);
					}
					catch(Exception e) {
						
					}
				}
				}
			}
		} catch(IOException e) {
		}
	}

	// Draws the frame. In play it shows either the layers through the view window with the
	// magazine, combo text, stage banners, tall-screen strips, clock, score and reload prompt, or
	// the tip screen instead, and then the exit dialog on top. After the round it draws the
	// background with the extra-time dialog, the scrolling terms or the result text.
	public void present(Graphics g) {
		if (gameState) { // draw game
			if (!tipCheck) {
				lm.setViewWindow(viewPortX, viewPortY, this.getWidth(), this
						.getHeight());
				// The layers are painted postY_layer px down, which is 40 on tall screens plus 3
				// for the frame after a shot.
				lm.paint(g, 0, postY_layer);
				newbullet.paint(g);
				try {
					presentCombo(g);
					if (MainGame.stage == 3) {

						// The spider's thread is drawn in autumn as separate images rather than as
						// a layer.
						presentTonhen(g);

					} else if (MainGame.stage == 4) {
						// Snow is drawn by its own object with the view position and screen size.
						gameDesignWinter.snow.presentSnow(g, viewPortX, this
								.getWidth(), this.getHeight());

						// The winter banner shows for 16 frames after the pecker is shot, at the
						// pecker's y.
						if (gameDesignWinter.pecker_isDie
								&& count - gameDesignWinter.pecker_temp <= 15) {
							PiPoDesigner.drawCenterString(g, "BIRD-KILLER",
									-16777216, -1,
									getWidth() / 2, gameDesignWinter.getPecker()
											.getY());
						}

					} else if (MainGame.stage == 2) {
						// The summer banner shows for 15 frames after the twentieth kill, hidden
						// on every third frame.
						if (gameDesignSummer.count_huhn == 20
								&& count - gameDesignSummer.temp_huhn < 15) {
							if (count % 3 != 0) {
								PiPoDesigner.drawCenterString(g, "Moorhuhn-Killer",
										-16777216, -1,
										this.getWidth() / 2, this.getHeight() / 2);
							}
						}
					}
				} catch (IOException e) {
				}

				// On tall screens two 40 px strips of the background cover the bands above (y 0)
				// and below (y 280) the 240 px play area drawn from y 40.
				if (this.mainGame.getHeight() > 260) {
					g.drawRegion(background, 0, 25, 240, 40, 0, 0, 0, 0);
					g.drawRegion(background, 0, background.getHeight() - 40,
							background.getWidth(), 40, 0, 0, 280, 0);
				}
				try {
					// In the last 10 seconds the clock blinks, skipped on every fifth frame.
					if (time <= 10) {
						if (count % 5 != 0) {
							presentTime(g);
						}
					} else {
						presentTime(g);
					}
					// The score is drawn 50 px from the right edge with the number sheet, after
					// the floating labels' clock call.
					drawAddScore(g, score + "", this.getWidth() - 50, 10);

					presentscore(g);
				} catch (IOException e) {
				}
				reload.paint(g);
				// The visibility chosen here takes effect from the next paint, since the prompt
				// has already been drawn.
				if (newbullet.count == 0) {
					reload.setVisible(true);
				} else {
					reload.setVisible(false);
				}
			} else {
				tip.paint(g);
			}

			// The exit dialog is drawn over either the play view or the tip.
			if (exit) {
				g.drawImage(dialogImg, eX1, this.getHeight() / 2 - 40, 0);

				PiPoDesigner.drawCenterString(g, "DO YOU WANT TO EXIT?",
						0, -3308225, eX1 + 100,
						this.getHeight() / 2 - 30);

				PiPoDesigner.drawCenterString(g, "YES",
						0, -3308225, eX1 + 60, this
								.getHeight()
								/ 2 + 10);

				PiPoDesigner.drawCenterString(g, "NO",
						0, -3308225, eX1 + 140, this
								.getHeight()
								/ 2 + 10);

				g.setColor(205, 163, 33);
				// Highlight follows ecX, which update sets from eX1 and echoice.
				g.drawRect(ecX, this.getHeight() / 2 + 8, 40, 20);
			}
		} else {
			// After the round the background covers the whole screen before the dialog or result
			// text.
			g.drawImage(background, 0, 0, 0);
			if (dialogCheck) {
				g.drawImage(dialogImg, eX1, this.getHeight() / 2 - 40, 0);
				// Shows the extra-time question with its three buttons, or the terms text once
				// Terms has been chosen.
				if (!stringValueCheck) {
					PiPoDesigner.drawCenterString(g,
							"You may want to purchase an additional 15 seconds",
							0, -3308225, eX1 + 100, this.getHeight() / 2 - 30);
					PiPoDesigner.drawCenterString(g, "Continue?", 0,
							-3308225, eX1 + 100, this.getHeight() / 2 - 15);

					PiPoDesigner.drawCenterString(g, "Yes",
							0, -3308225, eX1 + 60, this
									.getHeight()
									/ 2 + 10);

					PiPoDesigner.drawCenterString(g, "No", 0,
							-3308225, eX1 + 140, this.getHeight() / 2 + 10);

					PiPoDesigner.drawCenterString(g, "Terms", 0, -3308225, eX1 + 100, this.getHeight() / 2 + 30);
					g.setColor(205, 163, 33);

					// Yes and No get a 50x20 highlight on the button row; Terms gets a 70x20 one
					// on the row 20 px lower.
					if (echoice == 1 || echoice == 2) {
						g.drawRect(ecX, this.getHeight() / 2 + 8, 50, 20);
					} else {
						g.drawRect(ecX, this.getHeight() / 2 + 28, 70, 20);
					}
				} else {

					// The terms text, drawn from stringvalue_postY, is clipped to a 180x70 box so
					// it scrolls inside it; the clip is reset to the whole screen right after.
					g.setClip(this.getWidth() / 2 - 90,
							this.getHeight() / 2 - 30, 180, 70);
					PiPoDesigner.drawString(
							g,
							StringValues.rebirth,
							0,
							-3308225,
							this.getWidth() / 2 - 90,
							stringvalue_postY,
							180,
							70);
					g.setClip(0, 0, this.getWidth(), this.getHeight());
					PiPoDesigner.drawCenterString(g, "OK", 0,
							-3308225, getWidth() / 2, getHeight() / 2 + 40);

				}
			} else {
				// A passed round shows the congratulation text, hidden on every fourth frame; a
				// failed one types out the game-over text.
				if (checkPassLevel(LevelScreen.choice)) {
					if (count % 4 != 0) {
						PiPoDesigner.drawCenterString(g, "Congratulations on completing the game screen",
								-16777216, -1, getWidth() / 2,
								this.getHeight() / 2);
					}
				} else {
					presentGameOver(g);
				}
			}
		}

		// The Back label is shown only in plain play with no dialog or tip open.
		if (gameState && !exit && !dialogCheck && !tipCheck) {
			PiPoDesigner.drawCenterString(g, "Back",
					-16777216, -1, 25, getHeight() - 30);
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	// Clears the screen's references through Destroy.
	public void dispose() {
		Destroy();
	}

	// Scrolls the tip up, or moves the terms text down 17 px while it is at or above its start, so
	// it can go at most one step below height/2 - 35.
	public void upKeyPressed() {

		if (tipCheck) {
			tip.up();
		}
		if (stringValueCheck && stringvalue_postY <= this.getHeight() / 2 - 35) {
			stringvalue_postY += 17;
		}
	}

	// Scrolls the tip down, or moves the terms text up 17 px while it is at or below height/2 -
	// 246, which bounds the scroll at the other end.
	public void downKeyPressed() {

		if (tipCheck) {
			tip.down();
		}

		if (stringValueCheck && stringvalue_postY >= this.getHeight() / 2 - 246) {
			stringvalue_postY -= 17;
		}
	}

	// With isSuccess true it adds 15 seconds, restores play and parks the dialog off-screen with
	// Yes selected; with false it only closes the dialog, so the next update runs the result path.
	public void handleSms(boolean isSuccess) {
		if (isSuccess) {

			time += 15;
			dialogImg = null;
			gameState = true;
			dialogCheck = false;
			eX1 = getWidth();
			echoice = 1;
		} else {
			dialogCheck = false;
			echoice = 1;
		}
	}

	// While the terms are shown both arrow keys are ignored; in the exit dialog left and right
	// both toggle yes and no, and in the extra-time dialog they cycle 1, 2, 3 with wraparound.
	public void rightKeyPressed() {
		if (!stringValueCheck) {
			if (exit) {
				if (echoice == 1) {
					echoice = 2;
				} else {
					echoice = 1;
				}
			} else if (dialogCheck) {
				if (echoice < 3) {
					echoice++;
				} else {
					echoice = 1;
				}
			}
		}
	}

	// Mirror of rightKeyPressed: the exit dialog toggles, and the extra-time dialog cycles down
	// from 1 to 3.
	public void leftKeyPressed() {
		if (!stringValueCheck) {
			if (exit) {
				if (echoice == 1) {
					echoice = 2;
				} else {
					echoice = 1;
				}
			} else if (dialogCheck) {
				if (echoice > 1) {
					echoice--;
				} else {
					echoice = 3;
				}
			}
		}
	}

	public void switchScreen() {

	}

	// Fire key: checks the shot against the targets of the current stage,
	// or confirms the choice in the open dialog.
	public void fireKeyPressed() {
		// With the exit dialog open this only answers it; otherwise it shoots in play and then
		// answers the extra-time dialog if that is open.
		if (!exit) {
			if (gameState) {
				// Only shoots with rounds left; with an empty magazine fire does nothing until
				// softKeyRightPressed reloads.
				if (newbullet.count > 0) {
					// Sets the one-frame drop of the layers that update applies.
					is_layer = true;
					newbullet.fire();
					// mua thu
					if(MainGame.stage == 3){
						// Autumn: each target is tested against the crosshair's collision square
						// in turn, and the loops do not stop at the first hit, so one shot can
						// take several overlapping targets.
						try {
							// huhn1
							for (int i = 0; i < gameDesignAutumn.huhn1.maxhuhn; i++) {
								// A shot bird is skipped, so each bird pays once until its group
								// revives it.
								if (!gameDesignAutumn.huhn1.isDie[i]) {
									if (bl.collidesWith(
											gameDesignAutumn.huhn1.huhn[i], true)) {// gap
																			// huhn
										if (checkCollisedhuhn1()) {
											// Bird kills feed the combo: the frame goes into
											// temp_combo and the position into tempCombo.
											addTempCombo(count);
											tempCombo.addPoint(
													gameDesignAutumn.huhn1.huhn[i].getX(),
													gameDesignAutumn.huhn1.huhn[i].getY(),
													getHeight());
											// Bird values are 5 for huhn1, 10 for huhn2 and 25 for
											// huhn3.
											gameDesignAutumn.huhn1.isDie[i] = true;
											score += 5;
											point.addPoint("+5",
													gameDesignAutumn.huhn1.huhn[i].getX(),
													gameDesignAutumn.huhn1.huhn[i].getY(),
													getHeight());
										}
									}
								}
							}
		
							// huhn2
							for (int i = 0; i < gameDesignAutumn.huhn2.maxhuhn; i++) {
								// huhn2 birds need checkCollisedhuhn2 to clear the crosshair
								// centre of the stage's cover zones.
								if (!gameDesignAutumn.huhn2.isDie[i]) {
									if (bl.collidesWith(
											gameDesignAutumn.huhn2.huhn[i], true)) {// gap
																			// huhn
										if (checkCollisedhuhn2()) {
											addTempCombo(count);
											tempCombo.addPoint(
													gameDesignAutumn.huhn2.huhn[i].getX(),
													gameDesignAutumn.huhn2.huhn[i].getY(),
													getHeight());
											gameDesignAutumn.huhn2.isDie[i] = true;
											score += 10;
											point.addPoint("+10",
													gameDesignAutumn.huhn2.huhn[i].getX(),
													gameDesignAutumn.huhn2.huhn[i].getY(),
													getHeight());
										}
									}
								}
							}
							// huhn3
							for (int i = 0; i < gameDesignAutumn.huhn3.maxhuhn; i++) {
								if (!gameDesignAutumn.huhn3.isDie[i]) {
									if (bl.collidesWith(
											gameDesignAutumn.huhn3.huhn[i], true)) {// gap
																			// huhn
										if (checkCollisedhuhn3() && checkCollisedhuhn2()) {
											// huhn3 birds need both the huhn3 and the huhn2 cover
											// checks to pass.
											addTempCombo(count);
											tempCombo.addPoint(
													gameDesignAutumn.huhn3.huhn[i].getX(),
													gameDesignAutumn.huhn3.huhn[i].getY(),
													getHeight());
											gameDesignAutumn.huhn3.isDie[i] = true;
											score += 25;
											point.addPoint("+25",
													gameDesignAutumn.huhn3.huhn[i].getX(),
													gameDesignAutumn.huhn3.huhn[i].getY(),
													getHeight());
										}
									}
								}
							}
		
							// Each stone pays +2 and adds to count_stone, which the echop rule
							// reads.
							if (gameDesignAutumn.newstone.isVisible == true) {
								for (int i = 0; i < gameDesignAutumn.newstone.max; i++) {
									if (!gameDesignAutumn.newstone.isDie[i])
										if (bl.collidesWith(
												gameDesignAutumn.newstone.obj[i], true)) {// gap
																				// huhn
										gameDesignAutumn.newstone.isDie[i] = true;
										score += 2;
										gameDesignAutumn.count_stone++;
										point.addPoint("+2",
												gameDesignAutumn.newstone.obj[i].getX(),
												gameDesignAutumn.newstone.obj[i].getY(),
												getHeight());
									}
								}
							}

							// Kiem may bay
							if (gameDesignAutumn.newmaybay.isVisible == true) {
								if (gameDesignAutumn.newmaybay.isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.newmaybay.obj,
											true)) {
										gameDesignAutumn.newmaybay.isDie = true;
										// The plane costs 25, with the score stopped at zero.
										if (score >= 25) {
											score -= 25;
										} else {
											score = 0;
										}
										point.addPoint("-25",
												gameDesignAutumn.newmaybay.obj.getX(),
												gameDesignAutumn.newmaybay.obj.getY(),
												getHeight());
									}
								}
							}

							// Kiem phi thuyen
							if (gameDesignAutumn.newphithuyen.isVisible == true) {
								if (gameDesignAutumn.newphithuyen.isDie == false) {
									// The airship is only hittable where the huhn2 cover check
									// passes, and costs 35.
									if (checkCollisedhuhn2()) {
										if (bl.collidesWith(
												gameDesignAutumn.newphithuyen.obj, true)) {
											gameDesignAutumn.newphithuyen.isDie = true;
											if (score >= 35) {
												score -= 35;
											} else {
												score = 0;
											}
											point.addPoint("-35",
													gameDesignAutumn.newphithuyen.obj.getX(),
													gameDesignAutumn.newphithuyen.obj.getY(),
													getHeight());
										}
									}
								}
							}
							// bighuhn
							if (gameDesignAutumn.bighuhn.isVisible == true) {
								if (gameDesignAutumn.bighuhn.isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.bighuhn.bighuhn,
											true)) {
										gameDesignAutumn.bighuhn.isDie = true;
										score += 25;
										point.addPoint("+25",
												gameDesignAutumn.bighuhn.bighuhn.getX(),
												gameDesignAutumn.bighuhn.bighuhn.getY(),
												getHeight());
									}
								}
							}

							// thuyen
							if (gameDesignAutumn.thuyen_isVisible == true) {
								if (gameDesignAutumn.thuyen_isDie == false) {
									// The boat takes hits only after every stone has fallen; the
									// third such hit pays +50 and starts its 15-frame blink.
									if (checkAllStone()) {
										if (bl.collidesWith(
												gameDesignAutumn.getThuyen(), true)) {
											gameDesignAutumn.count_thuyen++;
											if (gameDesignAutumn.count_thuyen == 3) {
												score += 50;
												point.addPoint("+50",
														gameDesignAutumn.getThuyen().getX(),
														gameDesignAutumn.getThuyen().getY(),
														getHeight());
												gameDesignAutumn.thuyen_isDie = true;
												gameDesignAutumn.temp_thuyen = count;
											}
										}
									}
								}
							}

							// bunhin
							if (gameDesignAutumn.bunhin_isVisible == true) {
								// Each part of the scarecrow figure pays its own amount: body 25,
								// head 30, hat 50, the two arms 10 and 5, the two legs 15 and 20.
								if (gameDesignAutumn.than_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getThan(), true)) {
										gameDesignAutumn.than_isDie = true;
										score += 25;
										point.addPoint("+25",
												gameDesignAutumn.getThan().getX(),
												gameDesignAutumn.getThan().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.dau_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getDau(), true)) {
										gameDesignAutumn.dau_isDie = true;
										score += 30;
										point.addPoint("+30",
												gameDesignAutumn.getDau().getX(),
												gameDesignAutumn.getDau().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.mu_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getMu(), true)) {
										gameDesignAutumn.mu_isDie = true;
										score += 50;
										point.addPoint("+50",
												gameDesignAutumn.getMu().getX(),
												gameDesignAutumn.getMu().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.tayp_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getTayp(), true)) {
										gameDesignAutumn.tayp_isDie = true;
										score += 10;
										point.addPoint("+10",
												gameDesignAutumn.getTayp().getX(),
												gameDesignAutumn.getTayp().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.tayt_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getTayt(), true)) {
										gameDesignAutumn.tayt_isDie = true;
										score += 5;
										point.addPoint("+5",
												gameDesignAutumn.getTayt().getX(),
												gameDesignAutumn.getTayt().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.chanp_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getChanp(), true)) {
										gameDesignAutumn.chanp_isDie = true;
										score += 15;
										point.addPoint("+15",
												gameDesignAutumn.getChanp().getX(),
												gameDesignAutumn.getChanp().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.chant_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getChant(), true)) {
										gameDesignAutumn.chant_isDie = true;
										score += 20;
										point.addPoint("+20",
												gameDesignAutumn.getChant().getX(),
												gameDesignAutumn.getChant().getY(), getHeight());
									}
								}
							}

							// echop autumn
							if (gameDesignAutumn.echop_isVisible == true) {
								if (gameDesignAutumn.ech_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getEchop(), true)) {
										gameDesignAutumn.ech_isDie = true;
										score += 5;
										point.addPoint("+5",
												gameDesignAutumn.getEchop().getX(),
												gameDesignAutumn.getEchop().getY(),
												getHeight());
										// If count_stone is exactly 4 when the echop is hit, 5
										// seconds are added and the balloons are launched.
										if (gameDesignAutumn.count_stone == 4) {
											time += 5;
											gameDesignAutumn.isbongbay = true;
										}
										gameDesignAutumn.temp_ech = count;
									}
								}
							}

							// nhen autumn
							if (gameDesignAutumn.nhen_isVisible == true) {
								// Every spider hit restarts its climb and counts; the 1st, 3rd and
								// 25th hits pay 50, 100 and 200, and the 3rd also launches the
								// balloons.
								if (bl.collidesWith(gameDesignAutumn.getNhen(), true)) {
									gameDesignAutumn.is_nhen = true;
									gameDesignAutumn.count_nhen++;
									if (gameDesignAutumn.count_nhen == 1) {
										score += 50;
										point.addPoint("+50",
												gameDesignAutumn.getNhen().getX(),
												gameDesignAutumn.getNhen().getY(),
												getHeight());
									} else if (gameDesignAutumn.count_nhen == 3) {
										score += 100;
										point.addPoint("+100",
												gameDesignAutumn.getNhen().getX(),
												gameDesignAutumn.getNhen().getY(),
												getHeight());
										gameDesignAutumn.isbongbay = true;
										gameDesignAutumn.temp_bongbay = count;
									} else if (gameDesignAutumn.count_nhen == 25) {
										score += 200;
										point.addPoint("+200",
												gameDesignAutumn.getNhen().getX(),
												gameDesignAutumn.getNhen().getY(),
												getHeight());
									}
								}
		
								// Once every stone is down, a hit before the 25th pays 200 and
								// kills the spider for good; is_nhendie keeps this and the rule
								// below from repeating.
								if (checkAllStone()
										&& bl.collidesWith(gameDesignAutumn.getNhen(), true)
										&& gameDesignAutumn.is_nhendie == false
										&& gameDesignAutumn.count_nhen < 25) {
									score += 200;
									point.addPoint("+200",
											gameDesignAutumn.getNhen().getX(),
											gameDesignAutumn.getNhen().getY(),
											getHeight());
									gameDesignAutumn.getNhen().setVisible(false);
									gameDesignAutumn.is_nhen = false;
									gameDesignAutumn.is_nhendie = true;
									gameDesignAutumn.count_to = 0;
								}
		
								// At 25 hits or more a hit with the stones down pays 866 instead,
								// so the 25th hit can take both the 200 above and this.
								if (checkAllStone()
										&& gameDesignAutumn.is_nhendie == false
										&& gameDesignAutumn.count_nhen >= 25 && bl.collidesWith(
												gameDesignAutumn.getNhen(), true)) {
									score += 866;
									point.addPoint("+866",
											gameDesignAutumn.getNhen().getX(),
											gameDesignAutumn.getNhen().getY(),
											getHeight());
									gameDesignAutumn.getNhen().setVisible(false);
									gameDesignAutumn.is_nhen = false;
									gameDesignAutumn.is_nhendie = true;
									gameDesignAutumn.count_to = 0;
								}
							}

							// Dong tien autumn
							if (bl.collidesWith(gameDesignAutumn.getLayer21a(), true)) {
								gameDesignAutumn.la1.count++;
								gameDesignAutumn.la1.setStateMove(gameDesignAutumn.la1.count);
							}

							if (bl.collidesWith(gameDesignAutumn.getLayer23a(), true)) {
								gameDesignAutumn.la2.count++;
								gameDesignAutumn.la2.setStateMove(gameDesignAutumn.la2.count);
							}
							// Balloons pay by frame: 0 gives 1, 1 gives 2, 3 gives 3 and 4 gives
							// 100; a balloon on frame 2 is marked shot with no points.
							if (gameDesignAutumn.bongbay_isVisible == true
									&& gameDesignAutumn.isbongbay) {
								for (int i = 0; i < 12; i++) {
									if (bl.collidesWith(gameDesignAutumn.getBongbay()[i],
											true)) {
										gameDesignAutumn.bongbay_isDie[i] = true;
										if (gameDesignAutumn.getBongbay()[i].getFrame() == 0) {
											score++;
											point.addPoint("+1",
													gameDesignAutumn.getBongbay()[i].getX(),
													gameDesignAutumn.getBongbay()[i].getY(),
													getHeight());
										} else if (gameDesignAutumn.getBongbay()[i].getFrame() == 1) {
											score += 2;
											point.addPoint("+2",
													gameDesignAutumn.getBongbay()[i].getX(),
													gameDesignAutumn.getBongbay()[i].getY(),
													getHeight());
										} else if (gameDesignAutumn.getBongbay()[i].getFrame() == 3) {
											score += 3;
											point.addPoint("+3",
													gameDesignAutumn.getBongbay()[i].getX(),
													gameDesignAutumn.getBongbay()[i].getY(),
													getHeight());
										} else if (gameDesignAutumn.getBongbay()[i].getFrame() == 4) {
											score += 100;
											point.addPoint("+100",
													gameDesignAutumn.getBongbay()[i].getX(),
													gameDesignAutumn.getBongbay()[i].getY(),
													getHeight());
										}
									}
								}
							}
		
							// Each leaf pays 1.
							for (int i = 0; i < gameDesignAutumn.la1.max; i++) {// la1
								if (gameDesignAutumn.la1.isDie[i] == false) {
									if (bl.collidesWith(gameDesignAutumn.la1.la[i], true)) {
										gameDesignAutumn.la1.isDie[i] = true;
										score++;
										point.addPoint("+1",
												gameDesignAutumn.la1.la[i].getX(),
												gameDesignAutumn.la1.la[i].getY(),
												getHeight());
									}
								}
							}
		
							for (int i = 0; i < gameDesignAutumn.la2.max; i++) {// la2
								if (gameDesignAutumn.la2.isDie[i] == false) {
									if (bl.collidesWith(gameDesignAutumn.la2.la[i], true)) {
										gameDesignAutumn.la2.isDie[i] = true;
										score++;
										point.addPoint("+1",
												gameDesignAutumn.la2.la[i].getX(),
												gameDesignAutumn.la2.la[i].getY(),
												getHeight());
									}
								}
							}
		
							// coi xay 1
							if (gameDesignAutumn.newcoixay1.isVisible == true) {
								// Each of the four blades of either windmill pays 25.
								for (int i = 0; i < 4; i++) {
									if (gameDesignAutumn.newcoixay1.isDie[i] == false) {
										if (bl.collidesWith(
												gameDesignAutumn.newcoixay1.canhquat[i],
												true)) {
											gameDesignAutumn.newcoixay1.isDie[i] = true;
											score += 25;
											point.addPoint("+25",
													gameDesignAutumn.newcoixay1.canhquat[i].getX(),
													gameDesignAutumn.newcoixay1.canhquat[i].getY(),
													getHeight());
										}
									}
								}
							}

							// coi xay 2
							if (gameDesignAutumn.newcoixay2.isVisible == true) {
								for (int i = 0; i < 4; i++) {
									if (gameDesignAutumn.newcoixay2.isDie[i] == false) {
										if (bl.collidesWith(
												gameDesignAutumn.newcoixay2.canhquat[i],
												true)) {
											gameDesignAutumn.newcoixay2.isDie[i] = true;
											score += 25;
											point.addPoint("+25",
													gameDesignAutumn.newcoixay2.canhquat[i].getX(),
													gameDesignAutumn.newcoixay2.canhquat[i].getY(),
													getHeight());
										}
									}
								}
							}
						} catch (IOException e) {
						}
					} else if(MainGame.stage == 4){
						// Winter: same pattern as autumn, with scores tripled on level 9 while the
						// snow bonus sets checkActive.
						try {
							//mua dong
							//HUHN 1
							for (int i = 0; i < gameDesignWinter.huhn1.maxhuhn; i++) {
								if (!gameDesignWinter.huhn1.isDie[i]) {
									if (bl.collidesWith(
											gameDesignWinter.huhn1.huhn[i], true)) {// gap
										if (checkCollisedhuhn1()) {
											gameDesignWinter.huhn1.isDie[i] = true;
			                                addTempCombo(count);
			                                tempCombo.addPoint(gameDesignWinter.huhn1.huhn[i].getX(), gameDesignWinter.huhn1.huhn[i].getY(), getHeight());
			                                // On level 9 with checkActive set a huhn1 bird pays 15
			                                // instead of 5; the huhn2, huhn3 and other winter
			                                // values below triple the same way.
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                	score += 15;
												point.addPoint("+15",
														gameDesignWinter.huhn1.huhn[i].getX(),
														gameDesignWinter.huhn1.huhn[i].getY(),
														getHeight());
			                                }else{
			                                	score += 5;
												point.addPoint("+5",
														gameDesignWinter.huhn1.huhn[i].getX(),
														gameDesignWinter.huhn1.huhn[i].getY(),
														getHeight());
			                                }
			                                
										}
									}
								}
							}
							//HUHN 2
							for (int i = 0; i < gameDesignWinter.huhn2.maxhuhn; i++) {
								if (!gameDesignWinter.huhn2.isDie[i]) {
									if (bl.collidesWith(
											gameDesignWinter.huhn2.huhn[i], true)) {// gap
										// As in autumn, huhn2 needs the huhn2 cover check and
										// huhn3 needs both.
										if (checkCollisedhuhn2()) {
											gameDesignWinter.huhn2.isDie[i] = true;
			                                addTempCombo(count);
			                                tempCombo.addPoint(gameDesignWinter.huhn2.huhn[i].getX(), gameDesignWinter.huhn2.huhn[i].getY(), getHeight());
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                	score += 30;
												point.addPoint("+30",
														gameDesignWinter.huhn2.huhn[i].getX(),
														gameDesignWinter.huhn2.huhn[i].getY(),
														getHeight());
			                                }else{
			                                
												score += 10;
												point.addPoint("+10",
														gameDesignWinter.huhn2.huhn[i].getX(),
														gameDesignWinter.huhn2.huhn[i].getY(),
														getHeight());
			                                }
										}
									}
								}
							}
							//HUHN 3
							for (int i = 0; i < gameDesignWinter.huhn3.maxhuhn; i++) {
								if (!gameDesignWinter.huhn3.isDie[i]) {
									if (bl.collidesWith(
											gameDesignWinter.huhn3.huhn[i], true)) {// gap
										if (checkCollisedhuhn2() && checkCollisedhuhn3()) {
											gameDesignWinter.huhn3.isDie[i] = true;
			                                addTempCombo(count);
			                                tempCombo.addPoint(gameDesignWinter.huhn3.huhn[i].getX(), gameDesignWinter.huhn3.huhn[i].getY(), getHeight());
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                	score += 75;
												point.addPoint("+75",
														gameDesignWinter.huhn3.huhn[i].getX(),
														gameDesignWinter.huhn3.huhn[i].getY(),
														getHeight());
			                                }else{
			                                	score += 25;
												point.addPoint("+25",
														gameDesignWinter.huhn3.huhn[i].getX(),
														gameDesignWinter.huhn3.huhn[i].getY(),
														getHeight());
			                                }
										}
									}
								}
							}
		
							// Con huhn to
							if (gameDesignWinter.bighuhnObj.isDie ==false) {
								// The winter big bird is tested whether or not it is visible,
								// paying 25 or 75.
								if (bl.collidesWith(
										gameDesignWinter.bighuhnObj.bighuhn, true)) {// gap
			                                gameDesignWinter.bighuhnObj.isDie = true;
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                	score += 75;
												point.addPoint("+75",
														gameDesignWinter.bighuhnObj.bighuhn.getX(),
														gameDesignWinter.bighuhnObj.bighuhn.getY(),
														getHeight());
			                                }else{
			                                	score += 25;
												point.addPoint("+25",
														gameDesignWinter.bighuhnObj.bighuhn.getX(),
														gameDesignWinter.bighuhnObj.bighuhn.getY(),
														getHeight());
			                                }
								}
							}
		
							// Hank
							if (!gameDesignWinter.hank_isDie) {
								// Hank can only be shot once all 11 ruins are destroyed.
								if (checkRuins()) {
									if (bl.collidesWith(gameDesignWinter.getHank(), true)) {
			                                gameDesignWinter.hank_isDie = true;
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                	 score += 150;
												point.addPoint("+150",
														gameDesignWinter.getHank().getX(),
														gameDesignWinter.getHank().getY(),
														getHeight());
			                                }else{
												score += 50;
												point.addPoint("+50",
														gameDesignWinter.getHank().getX(),
														gameDesignWinter.getHank().getY(),
														getHeight());
			                                }
										}
								}
							}
		
							// scheeman
							if (gameDesignWinter.schneeman_isDie == false
									&& gameDesignWinter.schneeman_isMove == false) {
								// The snowman can be pushed only while it is standing still.
								if (bl.collidesWith(gameDesignWinter.getSchneeman(),
										true)) {
			                                gameDesignWinter.schneeman_isMove = true;
			                                gameDesignWinter.scheeman_count1++;
											// It is pushed away from the shot: a crosshair centre
											// right of the snowman's centre gives speed -1 (left),
											// otherwise +1.
											if (bl.getX() + (bl.getWidth()) / 2 >= gameDesignWinter.getSchneeman().getX()
													+ (gameDesignWinter.getSchneeman().getWidth()) / 2) {
												gameDesignWinter.schneeman_speed = -1;
											} else {
												gameDesignWinter.schneeman_speed = 1;
											}
			                                // Only the first five pushes score.
			                                if(gameDesignWinter.scheeman_count1 <6 ){
			                                	if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                	score += 30;
													point.addPoint("+30",
															gameDesignWinter.getSchneeman().getX(),
															gameDesignWinter.getSchneeman().getY(),
															getHeight());
			                                }else{
			                                	score += 10;
												point.addPoint("+10",
														gameDesignWinter.getSchneeman().getX(),
														gameDesignWinter.getSchneeman().getY(),
														getHeight());
			                                }
			                              }
								}
							}
		
							//boat
							if (gameDesignWinter.boat_isDie ==false) {
								// The winter boat takes hits only after every stone has fallen;
								// the third sinks it.
								if (checkAllStone()) {
									if (bl.collidesWith(
											gameDesignWinter.getBoat(), true)) {
										gameDesignWinter.boat_count++;
										if (gameDesignWinter.boat_count == 3) {
				                                gameDesignWinter.boat_isDie = true;
				                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                	score += 150;
													point.addPoint("+150",
															gameDesignWinter.getBoat().getX(),
															gameDesignWinter.getBoat().getY(),
															getHeight());
				                                }else{
													score += 50;
													point.addPoint("+50",
															gameDesignWinter.getBoat().getX(),
															gameDesignWinter.getBoat().getY(),
															getHeight());
				                                }
										}
									}
								}
							}
		
							// stonehenges2
							if (gameDesignWinter.stonehenges_isDie == false) {
								if (bl.collidesWith(gameDesignWinter.getStonehenges2(),
										true)) {
			                                gameDesignWinter.stonehenges_isDie = true;
			                                // Hitting the stonehenges in the last three seconds
			                                // pays 50 instead of 20.
			                                if (time >= 0 && time <= 3) {
			                                	if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                     				score += 150;
													point.addPoint("+150",
															gameDesignWinter.getStonehenges2().getX(),
															gameDesignWinter.getStonehenges2().getY(),
															getHeight());
			                                	}else{
													score += 50;
													point.addPoint("+50",
															gameDesignWinter.getStonehenges2().getX(),
															gameDesignWinter.getStonehenges2().getY(),
															getHeight());
			                                	}
											} else {
												if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
					                     			score += 60;
	
													point.addPoint("+60",
															gameDesignWinter.getStonehenges2().getX(),
															gameDesignWinter.getStonehenges2().getY(),
															getHeight());
												}
												else {
													score += 20;
													point.addPoint("+20",
															gameDesignWinter.getStonehenges2().getX(),
															gameDesignWinter.getStonehenges2().getY(),
															getHeight());
			                                	}
											}
								}
							}
		
							//birdhousewinter
							if (bl.collidesWith(
									gameDesignWinter.getBirdhousewinter(), true)) {
								// The birdhouse counts hits until it is destroyed; the second hit
								// pays 15 and starts its animation in update.
								if (gameDesignWinter.birdhouse_isDie == false) {
			                             gameDesignWinter.birdhousecount++;
										if (gameDesignWinter.birdhousecount == 2) {
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                 score += 45;
													point.addPoint("+45",
															gameDesignWinter.getBirdhousewinter().getX(), gameDesignWinter.getBirdhousewinter().getY(),
															getHeight());
			                                }
											else{
							                                score += 15;
													point.addPoint("+15",
															gameDesignWinter.getBirdhousewinter().getX(), gameDesignWinter.getBirdhousewinter().getY(),
															getHeight());
							                        }
										}
								}
							}
		
							//deerstand
							if (gameDesignWinter.deerstand_isDie == false) {
								// The deerstand has two phases: first a hotspot at x 673..680, y
								// 76..86 shoots the bird inside; after that, sprite hits with the
								// stones down count on.
								if (gameDesignWinter.deerstand_huhnDie == false) {
									// The hotspot compares the crosshair's corner, not its
									// collision square.
									if (bl.getX() >= 673 && bl.getX() <= 680) {
										if (bl.getY() >= 76 && bl.getY() <= 86) {
			                                gameDesignWinter.deerstand_huhnDie = true;
			                                gameDesignWinter.deerstand_count++;
				                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                	score += 75;
													point.addPoint("+75", bl
															.getX(), bl.getY(),
															getHeight());
				                                }
												else{
			                                	score += 25;
												point.addPoint("+25", bl
														.getX(), bl.getY(),
														getHeight());
				                                }
											
										}
									}
								} else {
									if (bl.collidesWith(
											gameDesignWinter.getDeerstands(), true)) {
										// The second deerstand hit pays 15 and the fourth pays 25;
										// the third only starts the collapse in update.
										if (checkAllStone() && gameDesignWinter.deerstand_isDie==false) {
											gameDesignWinter.deerstand_count++;
											if (gameDesignWinter.deerstand_count == 2) {
				                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                	score += 45;
													point.addPoint("+45",
															gameDesignWinter.getDeerstands().getX(), gameDesignWinter.getDeerstands().getY(),
															getHeight());
				                                }
												else{
			                                	score += 15;
												point.addPoint("+15",
														gameDesignWinter.getDeerstands().getX(), gameDesignWinter.getDeerstands().getY(),
														getHeight());
			                                	
			                                }
											} else if (gameDesignWinter.deerstand_count == 4) {
				                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                	score += 75;
													point.addPoint("+75",
															gameDesignWinter.getDeerstands().getX(), gameDesignWinter.getDeerstands().getY(),
															getHeight());
				                                }
												else{
			                                	score += 25;
												point.addPoint("+25",
														gameDesignWinter.getDeerstands().getX(), gameDesignWinter.getDeerstands().getY(),
														getHeight());
				                                }
											}
										}
									}
								}
		
							}
		
							// airplane
							if (gameDesignWinter.airplane.isDie == false) {
								if (bl.collidesWith(gameDesignWinter.airplane.obj, true)) {
									gameDesignWinter.airplane.isDie = true;
									// The plane also gives 15 seconds once, when the design has
									// extraTime and that bonus has not yet been used.
									if(gameDesignWinter.extraTime>0 && gameDesignWinter.extraTimePlane==false){
			                                    time+=15;
			                                    gameDesignWinter.extraTimePlane=true;
			                                }
				                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                                if(score>=75){
				                                    score-=75;
				                                }else{
				                                    score=0;
				                                }
												point.addPoint("-75",gameDesignWinter.airplane.obj.getX(),gameDesignWinter.airplane.obj.getY(),getHeight());
				                                }
												else{
													if (score >= 25) {
														score -= 25;
													} else {
														score = 0;
													}
													point.addPoint("-25",gameDesignWinter.airplane.obj.getX(),gameDesignWinter.airplane.obj.getY(),getHeight());
				                                }
										
								}
							}
		
							//stonewinter
							for (int i = 0; i < gameDesignWinter.stonewinter.max; i++) {
								// Shooting a stone also marks its snow cover, which shares the
								// index.
								if (!gameDesignWinter.stonewinter.isDie[i]) {
									if (bl.collidesWith(gameDesignWinter.stonewinter.obj[i], true)) {
									gameDesignWinter.stonewinter.isDie[i] = true;
									gameDesignWinter.snowonstone.isDie[i]=true;
				                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
												score += 6;
												point.addPoint("+6",
														gameDesignWinter.stonewinter.obj[i].getX(),
														gameDesignWinter.stonewinter.obj[i].getY(),getHeight());
				                                }else{
												score += 2;
												point.addPoint("+2",
														gameDesignWinter.stonewinter.obj[i].getX(),
														gameDesignWinter.stonewinter.obj[i].getY(),getHeight());
				                                }
									}
								}
							}
		
							//spyhuhn
							if (gameDesignWinter.spyhuhn_isDie ==false) {
								// The spy bird pays 250, or 750 with the level-9 bonus, and starts
								// its blink.
								if (bl.collidesWith(
										gameDesignWinter.getSpyhuhns(), true)) {// gap
			                                gameDesignWinter.spyhuhn_isDie = true;
			                                gameDesignWinter.spyhuhn_temp = count;
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                	score += 750;
												point.addPoint("+750",
														gameDesignWinter.getSpyhuhns().getX(),
														gameDesignWinter.getSpyhuhns().getY(),
														getHeight());
			                                }else{
												score += 250;
												point.addPoint("+250",
														gameDesignWinter.getSpyhuhns().getX(),
														gameDesignWinter.getSpyhuhns().getY(),
														getHeight());
			                                	
			                                }
								}
							}
		
							//ruins
							for (int i = 0; i < 11; i++) {
								if (gameDesignWinter.ruins.isDie[i] ==false) {
									if (bl.collidesWith(gameDesignWinter.ruins.rus[i], true)) {
										if (checkAllStone()) {
											gameDesignWinter.ruins.count[i]++;
											// Each ruin needs three hits with the stones down; the
											// third destroys it.
											if (gameDesignWinter.ruins.count[i] >= 3) {
			                                    gameDesignWinter.ruins.isDie[i] = true;
			                                    // ruins.hitTick stores the tick of the kill for each
			                                    // ruin separately.
			                                    gameDesignWinter.ruins.hitTick[i] = count;
			                                    if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
			                                    	score += 30;
													point.addPoint("+30",
															gameDesignWinter.ruins.rus[i].getX(),
															gameDesignWinter.ruins.rus[i].getY(),getHeight());
			                                    }else{
												score += 10;
												point.addPoint("+10",
														gameDesignWinter.ruins.rus[i].getX(),
														gameDesignWinter.ruins.rus[i].getY(),getHeight());
			                                    
													}
											}
										}
									}
								}
							}
		
							//snow
							if (getHeight() > 250) {
								// On tall screens snow y is moved up 40 to match the layer offset,
								// and a flake counts when it sits in the crosshair's collision
								// square (x +8..+16, y +10..+14). Catches add to snow.count, which
								// drives ComboSnow.
								for (int i = 0; i < gameDesignWinter.snow.max; i++) {
									if (gameDesignWinter.snow.x[i] >= bl.getX() + 8
											&& gameDesignWinter.snow.x[i] <= bl.getX() + 16) {
										if (gameDesignWinter.snow.y[i]-40 >= bl.getY() + 10
												&& gameDesignWinter.snow.y[i]-40 <= bl.getY() + 14) {
											gameDesignWinter.snow.count++;
				                            if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                            	score += 3;
												point.addPoint("+3",
														gameDesignWinter.snow.x[i],
														gameDesignWinter.snow.y[i]-40,
														getHeight());
				                            }else{
				                                score++;
												point.addPoint("+1",
														gameDesignWinter.snow.x[i],
														gameDesignWinter.snow.y[i]-40,
														getHeight());
				                            }
		
										}
									}
								}
							} else {
		
								for (int i = 0; i < gameDesignWinter.snow.max; i++) {
									if (gameDesignWinter.snow.x[i] >= bl.getX() + 8
											&& gameDesignWinter.snow.x[i] <= bl.getX() + 16) {
										// On short screens the test uses a taller band from the
										// crosshair's top to 24 px below it, with no 40 px shift.
										if (gameDesignWinter.snow.y[i] >= bl.getY()
												&& gameDesignWinter.snow.y[i] <= bl.getY() + 24) {
			                                if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
												score += 3;
												point.addPoint("+3",
														gameDesignWinter.snow.x[i],
														gameDesignWinter.snow.y[i]-40,
														getHeight());
			                                }else{
			                                    score++;
												point.addPoint("+1",
														gameDesignWinter.snow.x[i],
														gameDesignWinter.snow.y[i]-40,
														getHeight());
			                                	
			                                }
		
										}
									}
								}
							}
		
							//gravestones
				                if(bl.collidesWith(gameDesignWinter.getGravestone(),true)){
				                    // The gravestone costs 1, or 3 with the level-9 bonus; the
				                    // 1-point penalty is skipped at score 0.
				                    if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
					                    if(score>=3){
					                        score-=3;
					                    }else{
					                        score=0;
					                    }
										point.addPoint("-3",bl.getX(),bl.getY(),getHeight());
					                    }
					                    else{
						                    if(score>=1){
						                        score-=1;
						                    }
											point.addPoint("-1",bl.getX(),bl.getY(),getHeight());
					                    	
					                    }
								}
		
							//icicle
							for (int i = 0; i < 11; i++) {
								// Each icicle falls once shot with the stones down; level 9 alone
								// triples its value, without checking checkActive.
								if (gameDesignWinter.icicle_isDie[i] ==false) {
									if (bl.collidesWith(gameDesignWinter.icicle[i], true)) {
										if (checkAllStone()) {
											gameDesignWinter.icicle_isDie[i]= true;
				                            if(LevelScreen.choice == 9){
				                            	score += 15;
												point.addPoint("+15",
														gameDesignWinter.icicle[i].getX(),
														gameDesignWinter.icicle[i].getY(),getHeight());
				                            }
											else{
			                                    score+=5;
												point.addPoint("+5",
														gameDesignWinter.icicle[i].getX(),
														gameDesignWinter.icicle[i].getY(),getHeight());
			                                }
										}
									}
								}
							}
		
							//pecker
							if (checkAllStone() && checkRuins()
									&& gameDesignWinter.birdhouse_isDie ==true) {
								// The pecker needs all stones down, all ruins destroyed and the
								// birdhouse finished, and pays 333 or 999.
								if (bl.collidesWith(gameDesignWinter.getPecker(), true)) {
									gameDesignWinter.pecker_temp = count;
									gameDesignWinter.pecker_isDie= true;
				                    if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                    	score += 999;
										point.addPoint("+999",
												gameDesignWinter.getPecker().getX(),
												gameDesignWinter.getPecker().getY(),
												getHeight());
				                    }
									else{
									score += 333;
									point.addPoint("+333",
											gameDesignWinter.getPecker().getX(),
											gameDesignWinter.getPecker().getY(),
											getHeight());
									}
								}
							}
		
							//nhen
							if (gameDesignWinter.nhen_isDie ==false
									&& bl.collidesWith(gameDesignWinter.getNhen(), true)
									&& gameDesignWinter.icicle_isDie[3] ==true) {
									// The winter spider can be shot only after icicle 3 has been
									// shot down.
									gameDesignWinter.nhen_isDie= true;
				                    if(LevelScreen.choice == 9 && gameDesignWinter.snow.checkActive==true){
				                    	score += 150;
										point.addPoint("+150",
												gameDesignWinter.getNhen().getX(),
												gameDesignWinter.getNhen().getY(),
												getHeight());
				                    }else{
									score+=50;
									point.addPoint("+50",
											gameDesignWinter.getNhen().getX(),
											gameDesignWinter.getNhen().getY(),
											getHeight());
				                    	
				                    }
							}
		
						} catch (IOException e) {
						}
						
					} else if(MainGame.stage == 1){
						
						//mua xuan
						try {
							// Shots inside x 929..959 leave a bullet hole; the first 30 are shown
							// and further ones leave none.
							if(bl.getX()>=929 && bl.getX()<=959 && bl.getY()>=0 && bl.getY()<=240) {
								if(gameDesignSpring.butllethold_count  < 30) {
									gameDesignSpring.getBullethold()[gameDesignSpring.butllethold_count].setPosition(bl.getX()+5, bl.getY()+5);
									gameDesignSpring.getBullethold()[gameDesignSpring.butllethold_count].setVisible(true);
									gameDesignSpring.butllethold_count ++;
								}
							}
							
				  			//huhn1
			             for(int i=0;i<gameDesignSpring.huhn1.maxhuhn;i++){
			              // Spring birds use the same values and cover checks as autumn.
			              if(gameDesignSpring.huhn1.isDie[i]==false){
			               if(bl.collidesWith(gameDesignSpring.huhn1.huhn[i],true)){//gap huhn
			              	   if(checkCollisedhuhn1()){
			                       addTempCombo(count);
					               tempCombo.addPoint(gameDesignSpring.huhn1.huhn[i].getX(),gameDesignSpring.huhn1.huhn[i].getY(),getHeight());
			              	       gameDesignSpring.huhn1.isDie[i]=true;
			              	       score+=5;
			              	       point.addPoint("+5",gameDesignSpring.huhn1.huhn[i].getX(),gameDesignSpring.huhn1.huhn[i].getY(),getHeight());
			              	   }
			              }
			             }
			            }
			  			
			            // huhn2
			             for(int i=0;i<gameDesignSpring.huhn2.maxhuhn;i++){
				              if(gameDesignSpring.huhn2.isDie[i]==false){
				               if(bl.collidesWith(gameDesignSpring.huhn2.huhn[i],true)){//gap huhn
			                         if(checkCollisedhuhn2()){
			                         	 addTempCombo(count);
		                                tempCombo.addPoint(gameDesignSpring.huhn2.huhn[i].getX(),gameDesignSpring.huhn2.huhn[i].getY(),getHeight());
			              	             gameDesignSpring.huhn2.isDie[i]=true;
			              	             score+=10;
			              	             point.addPoint("+10",gameDesignSpring.huhn2.huhn[i].getX(),gameDesignSpring.huhn2.huhn[i].getY(),getHeight());
					                 }
				               }
				              }
	                    		 
				            }
			             //huhn3
			             for(int i=0;i<gameDesignSpring.huhn3.maxhuhn;i++){
				              if(gameDesignSpring.huhn3.isDie[i]==false){
				               if(bl.collidesWith(gameDesignSpring.huhn3.huhn[i],true)){//gap huhn
			                      if(checkCollisedhuhn3() && checkCollisedhuhn2()){  
			                      addTempCombo(count);
								  tempCombo.addPoint(gameDesignSpring.huhn3.huhn[i].getX(),gameDesignSpring.huhn3.huhn[i].getY(),getHeight());
				              	  gameDesignSpring.huhn3.isDie[i]=true;
				              	  score+=25;
				              	  point.addPoint("+25",gameDesignSpring.huhn3.huhn[i].getX(),gameDesignSpring.huhn3.huhn[i].getY(),getHeight());
			                     }
				               }
				              }
			                    		 
				            }
			             //huhn1
			             if(gameDesignSpring.huhn_in_car.isDie==false){
		                     // Each of the four hiding birds pays 25 once.
		                     if(bl.collidesWith(gameDesignSpring.huhn_in_car.bighuhn,true)){
				            	 gameDesignSpring.huhn_in_car.isDie=true;
				            	 score+=25;
				            	 point.addPoint("+25",gameDesignSpring.huhn_in_car.bighuhn.getX(),gameDesignSpring.huhn_in_car.bighuhn.getY(),getHeight());
				             }
			             }
			             //huhn2
			             if(gameDesignSpring.huhn_in_door.isDie==false){
		                     if(bl.collidesWith(gameDesignSpring.huhn_in_door.bighuhn,true)){
				            	 gameDesignSpring.huhn_in_door.isDie=true;
				            	 score+=25;
				            	 point.addPoint("+25",gameDesignSpring.huhn_in_door.bighuhn.getX(),gameDesignSpring.huhn_in_door.bighuhn.getY(),getHeight());
				             }
			             }
			             //huhn3
			             if(gameDesignSpring.huhn_in_flower.isDie==false){
		                     if(bl.collidesWith(gameDesignSpring.huhn_in_flower.bighuhn,true)){
				            	 gameDesignSpring.huhn_in_flower.isDie=true;
				            	 score+=25;
				            	 point.addPoint("+25",gameDesignSpring.huhn_in_flower.bighuhn.getX(),gameDesignSpring.huhn_in_flower.bighuhn.getY(),getHeight());
				             }
			             }
			             //huhn4
			             if(gameDesignSpring.huhn_in_oil.isDie==false){
		                     if(bl.collidesWith(gameDesignSpring.huhn_in_oil.bighuhn,true)){
				            	 gameDesignSpring.huhn_in_oil.isDie=true;
				            	 score+=25;
				            	 point.addPoint("+25",gameDesignSpring.huhn_in_oil.bighuhn.getX(),gameDesignSpring.huhn_in_oil.bighuhn.getY(),getHeight());
				             }
			             }
			             
			             //xe mua xuan
			             if(gameDesignSpring.car_isDie==false){
			                // The car is hit by a box at x 695..735, y 170..190 around the
			                // crosshair's corner.
			                if(bl.getX()>=695 && bl.getX()<=735 && bl.getY()>=170 && bl.getY()<=190) {
								gameDesignSpring.car_isDie = true;
								score += 10;
								point.addPoint("+10", bl.getX(), bl.getY(),getHeight());
							}
			             }
			             
			             //apple
          	             if(gameDesignSpring.apple_isDie==false){
                             // The apple costs 10, with the score stopped at zero, and stays shot.
                             if(bl.collidesWith(gameDesignSpring.getApples(),true)){
		            	       gameDesignSpring.apple_isDie=true;
		            	       if(score>=10){
		            	           score-=10;
		            	       }else{
		            	           score=0;
		            	       }
		            	       point.addPoint("-10",gameDesignSpring.getApples().getX(),gameDesignSpring.getApples().getY(),getHeight());
		                     }
          	             }
          	             
			             //snail 
	                     if(gameDesignSpring.snail_isDie==false){
	                  	   // Hits on this small spot are counted toward the seven that set the
	                  	   // snail moving.
	                  	   if(bl.getX()>=510 && bl.getX()<=515 && bl.getY()>=137 && bl.getY()<=145){
		        	              gameDesignSpring.snail_count++;
	                  	   }
	                   	
	                  	   // Shooting the snail itself costs 20 and stops it.
	                  	   if(bl.collidesWith(gameDesignSpring.getSnail(),true)){
			        	       gameDesignSpring.snail_isDie=true;
			        	       if(score >= 20){
			        	       score-=20;
			        	       }else{
			        	    	   score = 0;
			        	       }
			        	       point.addPoint("-20",gameDesignSpring.getSnail().getX(),gameDesignSpring.getSnail().getY(),getHeight());
			        	      }
	                     }
	                     //sign post
	                     if(gameDesignSpring.signpost_isVisible == false){
	                     // While signpost_isVisible is false, a hit on the signpost costs 25, and
	                     // shots on certain spots flip its frame between 1 and 0.
	                     if(bl.collidesWith(gameDesignSpring.getSignpost(), true)){
                           if(score >= 25){
	        	            score-=25;
                           }
	        	           else{
                        	score = 0;
                            }
                         point.addPoint("-25", bl.getX(), bl.getY(),getHeight());
	                    }
	                 // A shot in the upper-right spot shows frame 1; shots in the two left spots
	                 // show frame 0.
	                 if(bl.getX()>=117 && bl.getX()<=212 && bl.getY()>=54 && bl.getY()<=74){
                       if(gameDesignSpring.getSignpost().getFrame()!=1){
                    	  gameDesignSpring.getSignpost().setFrame(1);
                       }
                     }
                 else if((bl.getX()>=15 && bl.getX()<=85 && bl.getY()>=55 && bl.getY()<=75) || (bl.getX()>=3 && bl.getX()<=95 && bl.getY()>=105 && bl.getY()<=130)){
                     if(gameDesignSpring.getSignpost().getFrame()!=0){
                 	     gameDesignSpring.getSignpost().setFrame(0);
                     }
                   }
	                  }
	                     //huhnbeehive
	                     if(gameDesignSpring.huhnbeehive_isDie==false){
	                     // The beehive pays 25 once.
	                     if(bl.collidesWith(gameDesignSpring.getHuhnbeehive(),true)){
	        	              gameDesignSpring.huhnbeehive_isDie=true;
	        	              score+=25;
	        	              point.addPoint("+25", gameDesignSpring.getHuhnbeehive().getX(),gameDesignSpring.getHuhnbeehive().getY(),getHeight());
	                     }
	                   }
	                     
	                     //scarcrow
	                     if(gameDesignSpring.scarecrow_isVisible==true && gameDesignSpring.scarecrow_isDie==false){
	                  	   // The scarecrow is hit on a 10x5 spot at x 1050..1060, y 100..105, and
	                  	   // also triggers Bunhin_Huhn through scarecrow_isCombo.
	                  	   if(bl.getX()>=1050 && bl.getX()<=1060 && bl.getY()>=100 && bl.getY()<=105){
		        	              gameDesignSpring.scarecrow_isDie=true;
	        	                  score+=25;
	        	                  point.addPoint("+25",bl.getX(),bl.getY(),getHeight());
	        	                  gameDesignSpring.scarecrow_isCombo=true;
	                  	   }
	                   }
	                     // coi xay
	                     if(gameDesignSpring.coixay.isVisible==true){
	                         for(int i=0;i<4;i++){
	                           if(gameDesignSpring.coixay.isDie[i]==false){
	                             if(bl.collidesWith(gameDesignSpring.coixay.canhquat[i],true)){
	                                 // coixay.hitTick stores the tick at which each blade was shot
	                                 // down.
	                                 gameDesignSpring.coixay.hitTick[i]=count;
	                                 gameDesignSpring.coixay.isDie[i]=true;
	                                 score+=25;
	                                 point.addPoint("+25",gameDesignSpring.coixay.canhquat[i].getX(),gameDesignSpring.coixay.canhquat[i].getY(),getHeight());
	                             }
	                           }
	                         }
	                       }
	                         
	                    // dong tien
	  	            if(bl.collidesWith(gameDesignSpring.getLayer11(),true)){
	                 	     gameDesignSpring.la.count++;
	                 	     gameDesignSpring.la.setStateMove(gameDesignSpring.la.count);
	                    }
	  	            
	                 for(int i=0;i<gameDesignSpring.la.max;i++){
	                  if(gameDesignSpring.la.isDie[i]==false){
	                   if(bl.collidesWith(gameDesignSpring.la.la[i], true)){
	                	  // A leaf still overlapping the tree layer cannot be shot.
	                	  if(!gameDesignSpring.la.la[i].collidesWith(gameDesignSpring.getLayer11(),true)){
	        	                 gameDesignSpring.la.isDie[i]=true;
	        	                 score++;
	        	                 point.addPoint("+1", gameDesignSpring.la.la[i].getX(),gameDesignSpring.la.la[i].getY(),getHeight());
	                      }
	                     }
	                    }
	                   }
	                 // Con huhn to
			             if(gameDesignSpring.bighuhn.isVisible == true){
							if(gameDesignSpring.bighuhn.isDie==false){
								if(bl.collidesWith(gameDesignSpring.bighuhn.bighuhn, true)){
									gameDesignSpring.bighuhn.isDie = true;
									score+=25;
									point.addPoint("+25", gameDesignSpring.bighuhn.bighuhn.getX(),gameDesignSpring.bighuhn.bighuhn.getY(),getHeight());
		                        }
	                        }
			             }
			           //hoa 
		                    if(gameDesignSpring.flower_isVisible==true){
		                   		 // Flower value depends on level and index. Level 1: flowers 3 and
		                   		 // 7 give 22 and the rest cost 2. Level 3: i % 3 of 0, 1, 2 give
		                   		 // -5, +15, +33. Levels 6 and up: -10, -5, +55. On other levels a
		                   		 // shot flower is only marked dead.
		                   		 for(int i =0;i<8; i++){
		                   			 if(gameDesignSpring.flower_isDie[i]==false){
		                        			if(bl.collidesWith(gameDesignSpring.getFlowers()[i], true)){
		                        				gameDesignSpring.flower_isDie[i]=true;
		                				          if(LevelScreen.choice == 1){
			                            			if(i%4==3){
			                            				score+=22;
						        	                    point.addPoint("+22", bl.getX(),bl.getY(),getHeight());
		                            			}else{
		                            				score-=2;
                                                    point.addPoint("-2", bl.getX(),bl.getY(),getHeight());
		                            			     }
			                            	

			                            	}else if(LevelScreen.choice == 3){
			                            		 if(i%3==0){
			                            			 score-=5;
						        	                 point.addPoint("-5", bl.getX(),bl.getY(),getHeight());
		                            			 }else if(i%3==1){
			                  						score+=15;
											        point.addPoint("+15", bl.getX(),bl.getY(),getHeight());
					                  			 }else if(i%3==2){
		                       						score+=33;
												    point.addPoint("+33", bl.getX(),bl.getY(),getHeight());
					                  			 }
			                            	}else if(LevelScreen.choice>=6){
		                            			 if(i%3==0){
		                            				 score-=10;
		       						        	     point.addPoint("-10", bl.getX(),bl.getY(),getHeight());
			                            		 }else if(i%3==1){
			                            			 score-=5;
			       						        	 point.addPoint("-5", bl.getX(),bl.getY(),getHeight());
			                            		 }else if(i%3==2){
			                            			 score+=55;
			       						        	 point.addPoint("+55", bl.getX(),bl.getY(),getHeight());
			                            		 }
		                            		}
		  	            		}                      
			                    	}                      	
						
			                    	}
				             }
	  	             
						} catch (IOException e) {
						}
						
					} else if(MainGame.stage == 2){
						//mua he 
			            try {
			            	 //huhn1
			  	            for(int i=0;i<gameDesignSummer.huhn1.maxhuhn;i++){
			  	              // Summer birds use the same values and cover checks, and each kill
			  	              // also adds to count_huhn for the 20-kill bonus.
			  	              if(gameDesignSummer.huhn1.isDie[i]==false){
			  	               if(bl.collidesWith(gameDesignSummer.huhn1.huhn[i],true)){//gap huhn
			  	            	if(checkCollisedhuhn1()){
			  	                   addTempCombo(count);
				                   tempCombo.addPoint(gameDesignSummer.huhn1.huhn[i].getX(),gameDesignSummer.huhn1.huhn[i].getY(),getHeight());
			  	               	   gameDesignSummer.huhn1.isDie[i]=true;
			  	              	   score+=5;
			  	              	   point.addPoint("+5",gameDesignSummer.huhn1.huhn[i].getX(),gameDesignSummer.huhn1.huhn[i].getY(),getHeight());
			  	                   gameDesignSummer.count_huhn++;
			  	            	 }
			  	               }
			  	              }
			  	            }
			  	            
			  	           //huhn2
			  	             for(int i=0;i<gameDesignSummer.huhn2.maxhuhn;i++){
				  	              if(gameDesignSummer.huhn2.isDie[i]==false){
				  	               if(bl.collidesWith(gameDesignSummer.huhn2.huhn[i],true)){//gap huhn
				  	            	 if(checkCollisedhuhn2()){
				  	            		 addTempCombo(count);
					                     tempCombo.addPoint(gameDesignSummer.huhn2.huhn[i].getX(),gameDesignSummer.huhn2.huhn[i].getY(),getHeight());
				  		              	 gameDesignSummer.huhn2.isDie[i]=true;
				  		              	 score+=10;
				  		              	 point.addPoint("+10",gameDesignSummer.huhn2.huhn[i].getX(),gameDesignSummer.huhn2.huhn[i].getY(),getHeight());
				  		                 gameDesignSummer.count_huhn++;
				  	            	 }
					                 }
				  	              }
		                    		 
			  	            }
				  	            
				  	           //huhn3
				  	             for(int i=0;i<gameDesignSummer.huhn3.maxhuhn;i++){
					  	              if(gameDesignSummer.huhn3.isDie[i]==false){
					  	               if(bl.collidesWith(gameDesignSummer.huhn3.huhn[i],true)){//gap huhn
					  	            	if(checkCollisedhuhn3() && checkCollisedhuhn2()){  
					                     addTempCombo(count);
										 tempCombo.addPoint(gameDesignSummer.huhn3.huhn[i].getX(),gameDesignSummer.huhn3.huhn[i].getY(),getHeight());
						              	 gameDesignSummer.huhn3.isDie[i]=true;
						              	 score+=25;
						              	 point.addPoint("+25",gameDesignSummer.huhn3.huhn[i].getX(),gameDesignSummer.huhn3.huhn[i].getY(),getHeight());
						                 gameDesignSummer.count_huhn++;
						                    }
					                 }
					              }
			                    		 
				            }
				            
				            //hai dang
			              	 if(bl.getX() >= 518 && bl.getX()<=522 && bl.getY()>=75 && bl.getY()<=95){
				  	             gameDesignSummer.count_haidang++;
				  	             if(gameDesignSummer.count_haidang==3){
				  	            	score+=50;
						  	        point.addPoint("+50",bl.getX(),bl.getY(),getHeight());
				  	                Bunhin_Huhn();
				  	             }
			  	            }
				  	          
				            //con huhn to 1
					          if( gameDesignSummer.moorfrosh.isVisible== true){
					                      if( gameDesignSummer.moorfrosh.isDie==false){
					                        	if(bl.collidesWith( gameDesignSummer.moorfrosh.bighuhn, true)){
					                        		// The frog creature pays 250, but only after 10 fish
					                        		// or 5 stones and once marzipan is dead; otherwise
					                        		// the hit has no effect.
					                        		if( gameDesignSummer.count_fish==10 ||  gameDesignSummer.count_stone==5){
					                        			if(gameDesignSummer.marzipan.isDie ==true){
					                        			score+=250;
					                               	 	point.addPoint("+250", gameDesignSummer.moorfrosh.bighuhn.getX(), gameDesignSummer.moorfrosh.bighuhn.getY(),getHeight());
					                               	 	gameDesignSummer.moorfrosh.isDie=true;
				                        			}
					                        		}
				  	            		}                      
					                    	}                      	
								}
					          
					          //con huhn to2
					          if( gameDesignSummer.habit.isVisible== true){
					                      if( gameDesignSummer.habit.isDie==false){
					                        	if(bl.collidesWith( gameDesignSummer.habit.bighuhn, true)){
					                        		score+=25;
				                               	 	point.addPoint("+25", gameDesignSummer.habit.bighuhn.getX(), gameDesignSummer.habit.bighuhn.getY(),getHeight());
				                               	 	gameDesignSummer.habit.isDie=true;
				                               	 	gameDesignSummer.count_habit=count;
				  	            		}                      
					                    	}                      	
								}
					          	 
					          //con huhn to 3
					          if( gameDesignSummer.hedgehog.isVisible== true){
					                      if( gameDesignSummer.hedgehog.isDie==false){
					                        	if(bl.collidesWith( gameDesignSummer.hedgehog.bighuhn, true)){
					                        		// The hedgehog pays 100 when hit within 40 frames of
					                        		// the habit kill, 25 otherwise.
					                        		if(gameDesignSummer.habit.isDie==true && count-gameDesignSummer.count_habit<40){
					                        			score+=100;
				                               	 		point.addPoint("+100", gameDesignSummer.hedgehog.bighuhn.getX(), gameDesignSummer.hedgehog.bighuhn.getY(),getHeight());
				                               	 		
					                        		}else{
					                        			score+=25;
				                               	 		point.addPoint("+25", gameDesignSummer.hedgehog.bighuhn.getX(), gameDesignSummer.hedgehog.bighuhn.getY(),getHeight());
					                        		}
				                               	 	gameDesignSummer.hedgehog.isDie=true;
					                        		
				  	            		}                      
					                    	}                      	
								}
					          
					          //MARZIPAN
					          if( gameDesignSummer.marzipan.isVisible== true){
					                      if( gameDesignSummer.marzipan.isDie==false){
					                        	if(bl.collidesWith( gameDesignSummer.marzipan.bighuhn, true)){
					                        		// Marzipan frames 0 to 3 and 68 to 71 cost 25; on
					                        		// other frames it dies for 50, but only after 10
					                        		// fish or 5 stones.
					                        		if( gameDesignSummer.marzipan.bighuhn.getFrame()!=68 && gameDesignSummer.marzipan.bighuhn.getFrame()!=69 && gameDesignSummer.marzipan.bighuhn.getFrame()!=70 && gameDesignSummer.marzipan.bighuhn.getFrame()!=71 && gameDesignSummer.marzipan.bighuhn.getFrame()!=0
					                        				&&  gameDesignSummer.marzipan.bighuhn.getFrame()!=1 &&  gameDesignSummer.marzipan.bighuhn.getFrame()!=2 &&  gameDesignSummer.marzipan.bighuhn.getFrame()!=3){
					                        			if( gameDesignSummer.count_fish==10  ||  gameDesignSummer.count_stone==5){
				                               	 			gameDesignSummer.marzipan.isDie=true;
				                               	 			score+=50;
				                               	 			point.addPoint("+50", gameDesignSummer.marzipan.bighuhn.getX(), gameDesignSummer.marzipan.bighuhn.getY(),getHeight());
					                        			}
						                               	 	
				        	                                
					                        		}else{
				        	                                	if(score>=25){
							                                        score-=25;
							                                    }else{
							                                        score=0;
							                                    }
							                                  point.addPoint("-25", gameDesignSummer.marzipan.bighuhn.getX(), gameDesignSummer.marzipan.bighuhn.getY(),getHeight());
				        	                                    	 
					                        		}
					                        		
				  	            		}                      
					                    	}                      	
								}
					           //shipkiller
					          if(gameDesignSummer.shipkeller_isVisible ==true){
					                    if(gameDesignSummer.shipkiller_isDie==false){
					                      	if(bl.collidesWith(gameDesignSummer.getShipkillers(), true)){
					                      		// After 10 fish or 5 stones, the tenth hit on the
					                      		// shipkiller destroys it for 200.
					                      		if( gameDesignSummer.count_fish==10 ||  gameDesignSummer.count_stone==5){
						                 	 	    	gameDesignSummer.count_shipkiller++;
							                    		if(gameDesignSummer.count_shipkiller==10){
							               	 	          gameDesignSummer.shipkiller_isDie=true;
									               		      score+=200;
							               	 	          point.addPoint("+200", gameDesignSummer.getShipkillers().getX(), gameDesignSummer.getShipkillers().getY(),getHeight());
							                    		}
					                      		}                 	 	    
							                   }                      	
							          }
					          }
					                  
					                  //woodpecker
							          if(gameDesignSummer.woodpecker_isVisible ==true){
							                    if(gameDesignSummer.woodpecker_isDie==false){
							                      if(bl.collidesWith(gameDesignSummer.getWoodpeckers(), true)){
							            	      gameDesignSummer.woodpecker_isDie=true;
							            	      // The woodpecker pays 50 in the last five seconds,
							            	      // 25 before.
							            	      if(time<=5){
							            	    	  score+=50;
					               	 	              point.addPoint("+50", gameDesignSummer.getWoodpeckers().getX(), gameDesignSummer.getWoodpeckers().getY(),getHeight());
							            	      }else{
							            	    	 score+=25;
						               	 	         point.addPoint("+25", gameDesignSummer.getWoodpeckers().getX(), gameDesignSummer.getWoodpeckers().getY(),getHeight());
							            	      }
							            	      }           	 	     
							                   }                      	
							          }
					       
							          //pollen
							          for(int i=0; i< gameDesignSummer.pollen.max; i++){
								           if(gameDesignSummer.pollen.isDie[i]==false){
								        	   if(bl.collidesWith(gameDesignSummer.pollen.obj[i],true)){
								        		  gameDesignSummer.count_pollen++;
								        		  // Each pollen pays 1; the tenth pollen hit pays 100
								        		  // more if at least 60 seconds remain.
								        		  if(time>=60 && gameDesignSummer.count_pollen==10){
								        			  score+=100;
								                	  point.addPoint("+100",bl.getX(), bl.getY(),getHeight());
								        		  }
						                          score++;
					               	 	          point.addPoint("+1", gameDesignSummer.pollen.obj[i].getX(), gameDesignSummer.pollen.obj[i].getY(),getHeight());
					               	 	          gameDesignSummer.pollen.isDie[i] =true;
									           }
					                        }
							            }
								                  
							            //hotair bloon
								          if(gameDesignSummer.hotairballon.isVisible ==true){
								                   if(gameDesignSummer.hotairballon.isDie==false){
								                      if(bl.collidesWith(gameDesignSummer.hotairballon.obj, true)){
								                    	  gameDesignSummer.hotairballon.isDie=true;
								                    	  // Each balloon hit costs 25; the fourth pays 200
								                    	  // back.
								                    	  gameDesignSummer.count_hotair++;
									               	  		if(score>=25){
												                      score-=25;
												                  }else{
												                     score=0;
												                  }
										                  point.addPoint("-25", gameDesignSummer.hotairballon.obj.getX(), gameDesignSummer.hotairballon.obj.getY(),getHeight());
												          if(gameDesignSummer.count_hotair==4){
												              score+=200;
											            	  point.addPoint("+200",bl.getX(), bl.getY(),getHeight());
											              }
								            	      }           	 	     
								                   }                      	
								          }
								          
								         //stone
					                   if(gameDesignSummer.stone.isVisible==true){
					                      for(int i=0;i<gameDesignSummer.stone.max;i++){
					                   	    if(gameDesignSummer.stone.isDie[i]==false){
					                        	if(bl.collidesWith(gameDesignSummer.stone.obj[i],true)){
					                        	  // Each stone pays 2 and counts toward the 5 that
					                        	  // several summer targets need.
					                        	  gameDesignSummer.count_stone++;
					               	 	          gameDesignSummer.stone.isDie[i] =true;
					               	 	          score+=2;
					               	 	          point.addPoint("+2", gameDesignSummer.stone.obj[i].getX(), gameDesignSummer.stone.obj[i].getY(),getHeight());
					                        	 }
					                    	}
					                    }
					                 }
					                 
					                  //Ca
						          if(gameDesignSummer.fish_isVisible ==true){
						                    if(gameDesignSummer.fish_isDie==false){
						                      	if(bl.collidesWith(gameDesignSummer.getFishs(), true)){
						                 	 	      gameDesignSummer.fish_isDie=true;
				               	 	                  score+=5;
				              	 	                  point.addPoint("+5", gameDesignSummer.getFishs().getX(), gameDesignSummer.getFishs().getY(),getHeight());
				              	 	                  // Each fish pays 5 and counts toward the 10 that
				              	 	                  // several summer targets need.
				              	 	                  gameDesignSummer.count_fish++;
						                            }                 	 	    
						                   }                      	
						          }
						          
						          //shark
						          if(gameDesignSummer.shak_isVisible ==true){
					                    if(gameDesignSummer.shak_isDie==false){
					                      	if(bl.collidesWith(gameDesignSummer.getSharks(), true)){
					                 	 	      gameDesignSummer.shak_isDie=true;
			               	 	                  score+=25;
			              	 	                  point.addPoint("+25", gameDesignSummer.getSharks().getX(), gameDesignSummer.getSharks().getY(),getHeight());
					                            }                 	 	    
					                   }                      	
					          }
					          
					          //boat summer
						          if( gameDesignSummer.boat_isVisible== true){
							                      if( gameDesignSummer.boat_isDie==false){
							                        	if(bl.collidesWith( gameDesignSummer.getBoats(), true)){
							                        		// Right of x 590 each hit counts toward the five
							                        		// that start the boat's move; left of it, with 10
							                        		// fish or 5 stones, the third counted hit sinks it
							                        		// for 50.
							                        		if( gameDesignSummer.getBoats().getX()>590){
								                        		 gameDesignSummer.count_boat++;
								                        		 
							                        		}else{
												          		if( gameDesignSummer.count_stone==5 ||  gameDesignSummer.count_fish==10){
											                    	gameDesignSummer.count_boat++;
											                	  if( gameDesignSummer.getBoats().getX()<590 && gameDesignSummer.count_boat==3){
									                               	 	score+=50;
									                               	 	point.addPoint("+50", gameDesignSummer.getBoats().getX(), gameDesignSummer.getBoats().getY(),getHeight());
									                               	 	 gameDesignSummer.boat_isDie=true;
												                	  } 		
												          		}
							                        		}
							                        		
							                        	}
						          				}    
						          }
						          
						       //picnic
						          if(gameDesignSummer.picnic_isDie==false){
						        	if(bl.collidesWith(gameDesignSummer.getPicnics(), true)){
						        	  // The picnic pays 50 with 85 seconds or more left, 5 plus 5
						        	  // seconds with 5 or fewer, and 10 otherwise.
						        	  if(time>=85){
						        		  score+=50;
		               	 	              point.addPoint("+50",gameDesignSummer.getPicnics().getX(), gameDesignSummer.getPicnics().getY(),getHeight());
						        	   }else if(time<=5){
						        		  score+=5;
		               	 	              point.addPoint("+5",gameDesignSummer.getPicnics().getX(), gameDesignSummer.getPicnics().getY(),getHeight());
		               	 	              time+=5;
						        	   }else{ 
						                score+=10;
		               	 	            point.addPoint("+10",gameDesignSummer.getPicnics().getX(), gameDesignSummer.getPicnics().getY(),getHeight());
						        	   }
		               	 	           gameDesignSummer.picnic_isDie = true;
						        	}
					          }
						          //LA
						          for(int i =0; i< 8; i++){
							           // Each summer leaf pays 1 once.
							           if(gameDesignSummer.la_isDie[i] == false){
							        	 if(bl.collidesWith(gameDesignSummer.getLa()[i],true)){
				               	 	        score++;
				               	 	        point.addPoint("+1",gameDesignSummer.getLa()[i].getX(), gameDesignSummer.getLa()[i].getY(),getHeight());
				               	 	        gameDesignSummer.la_isDie[i] = true;
					                      }
				                       }
				                }
						} catch (IOException exception) {
						}
					}
					
				}
			}

			// dialogCheck
			if (dialogCheck) {
				// Choices are taken only once the dialog has stopped sliding.
				if (eX1 == getWidth()/2 - 100) {
					if (echoice == 1) {
						// Yes sends the extra-time request; handleSms applies the outcome.
						sms.sendSms(StringValues.NUMBER_REBIRTH, StringValues.CONTENT_REBIRTH);
					} else if (echoice == 2) {
						dialogCheck = false;
					} else if (echoice == 3) {
						stringValueCheck = true;
						dieukhoanCheck++;

					}
					// The second press on Terms closes the terms screen.
					if (dieukhoanCheck == 2) {
						stringValueCheck = false;
						dieukhoanCheck = 0;
					}

				}
			}

		} else {
			// Yes destroys the stage design, plays the menu sound if enabled and opens a new
			// LevelScreen; No closes the dialog and parks it off-screen again.
			if (eX1 == getWidth() / 2 - 100) {
				if (echoice == 1) {
					if(MainGame.stage == 3){
						gameDesignAutumn.Destroy();
					} else if(MainGame.stage == 4){
						gameDesignWinter.Destroy();
					} else if(MainGame.stage ==2) {
						gameDesignSummer.Destroy();
					} else if(MainGame.stage==1) {
						gameDesignSpring.Destroy();
					}
					if (MainGame.user.getGameSound() == 1)
						MainGame.sound.play();
					game.setScreen(new LevelScreen((MainGame) game));
				} else {
					dialogImg = null;
					exit = false;
					eX1 = getWidth();
				}
			}
		}
	}

    // Opens the exit dialog unless the tip is shown.
    public void softKeyLeftPressed() {
        if (!tipCheck) {
            exit = true;
        }
    }

    // Reloads the magazine; reloading from empty costs points in autumn on levels 9 and 10 (10)
    // and in summer (5 on level 1, 7 from level 2).
    public void softKeyRightPressed() {
        if (newbullet.count == 0) {
            if (MainGame.stage == 3) {       //AutumnGame
                if (LevelScreen.choice >= 9) {
                    if (score >= 10) {
                        score -= 10;
                    } else {
                        score = 0;
                    }
                    // The penalty label is placed at the third round's icon, moved to layer x by
                    // adding viewPortX, since labels are drawn at x minus viewPortX.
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
        newbullet.loadbullet();
    }

    // Keys 0 and 3 reload, 5 fires, and star opens or closes the tip.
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
        // The first star press sets choice to 1 and opens the tip; the next destroys the tip and
        // resets choice.
        if (keyCode == Canvas.KEY_STAR) { //Huong dan
            choice++;
            if (choice == 1) {
                tipCheck = true;
                // Made and set up as they open, since present draws them at once, over the exit
                // dialog too.
                try {
                    openTip();
                } catch (IOException ex) {
                }
            } else {
                tipCheck = false;
                tip.Destroy();
                tip = null;
                choice = 0;
            }
        }
    }

    /**
     * Makes the tip once and reuses it, and sets it up for the current frame.
     */
    private void openTip() throws IOException {
        // The tip is built on first use from the magazine's tip image and kept until a star press
        // destroys it.
        if (tip == null) tip = new Tip(this, newbullet.getTipImg());
        tip.update();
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

    // Taps in play aim the crosshair, reload, open the tip or open the exit dialog; in dialogs
    // they pick a button, which is then applied by fireKeyPressed.
    public void pointerPressed(int x, int y) {
        if (!exit) {
            if (!dialogCheck) {
                if (!tipCheck) {
                    if (getHeight() > 260) {
                        // Taps in the band 120 px either side of the screen's middle move the
                        // crosshair; on tall screens the 40 px layer offset is taken off y.
                        if (x >= 0 && x <= getWidth() && y >= getHeight() / 2 - 120 && y <= getHeight() / 2 + 120) {

                            lastX = x;
                            lastY = y;
                            testX = x;
                            testY = y;
                            // The crosshair's corner goes 12 px up and left of the touch, in layer
                            // coordinates.
                            bl.setPosition(x + viewPortX - 12, y - 40 - 12);
                        }
                    } else {
                        // On short screens the right column is only active down to height/2 + 90,
                        // which keeps the reload area below it separate.
                        if ((x >= 0 && x <= getWidth() - 45 && y >= getHeight() / 2 - 120 && y <= getHeight() / 2 + 120)
                                || (x >= getWidth() - 45 && x <= getWidth() && y >= getHeight() / 2 - 120 && y <= getHeight() / 2 + 90)) {

                            lastX = x;
                            lastY = y;
                            testX = x;
                            testY = y;
                            bl.setPosition(x + viewPortX - 12, y - 12);
                        }
                    }
                    // The bottom-right box reloads, as softKeyRightPressed does.
                    if (x >= getWidth() - 45 && x <= getWidth() - 10 && y >= getHeight() - 40 && y <= getHeight()) {
                        softKeyRightPressed();
                    }
                    // Touching the bullet tip icon opens the tip, as the first * press does, so the
                    // next * closes it. The next tap then goes to the tip branch below.
                    if (x >= newbullet.tip.getX() && x <= newbullet.tip.getX() + newbullet.tip.getWidth()
                            && y >= newbullet.tip.getY() && y <= newbullet.tip.getY() + newbullet.tip.getHeight()) {
                        tipCheck = true;
                        choice = 1;
                        // Made and set up as they open, as for *, since a key, a tap or present
                        // may reach them before the next update.
                        try {
                            openTip();
                        } catch (IOException ex) {
                        }
                    }
                } else {
                    // With the tip open, a tap picks the tip entry under the finger.
                    for (int i = 0; i < tip.maxchoice; i++) {
                        if (x >= tip.tip[i].getX() && x <= tip.tip[i].getX()
                                + tip.tip[i].getWidth()
                                && y >= tip.tip[i].getY() && y <= tip.tip[i].getY()
                                + tip.tip[i].getHeight()) {
                            tip.choice = i;
                        }
                    }
                }
                // The bottom-left box, where Back is drawn, opens the exit dialog.
                if (x >= 0 && x <= 60 && y >= getHeight() - 30 && y <= getHeight()) {
                    softKeyLeftPressed();
                }
            } else {
                // While stringValueCheck is set, only the small center button responds, and it
                // only closes the Terms.
                if (!stringValueCheck) {
                    // Button boxes match the highlight rectangles of the extra-time dialog;
                    // setting echoice and calling fireKeyPressed runs the same path as the keys.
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
                    // Only the small OK box under the terms responds, and it closes the terms.
                    if (x >= getWidth() / 2 - 10 && x <= getWidth() / 2 + 10
                            && y >= getHeight() / 2 + 35 && y <= getHeight() / 2 + 50) {
                        stringValueCheck = false;
                        dieukhoanCheck = 0;
                    }
                }
            }
        } else {
            // Exit dialog Yes and No boxes match its 40 px highlights at width/2 - 60 and width/2
            // + 20.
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
            // A release within 4 px of the press point counts as a tap and fires; a longer move
            // was a drag.
            if (x >= testX - 4 && x <= testX + 4
                    && y >= testY - 4 && y <= testY + 4) {
                fireKeyPressed();
            }

        }
    }

    // Drags scroll the view by the finger's movement, within limits that depend on the stage;
    // lastX follows the finger even when the limit blocks the scroll.
    public void pointerDragged(int x, int y) {
        if (MainGame.stage == 3) {
            try {
                // Moving the finger left scrolls right: with viewPortX 700, lastX 100 and x 90 the
                // new view is 710.
                if (viewPortX - x + lastX >= 0 && viewPortX - x + lastX <= gameDesignAutumn.getLayer1().getWidth() - 362 - getWidth()) {
                    viewPortX = viewPortX - x + lastX;
                }
            } catch (IOException ex) {
            }
            lastX = x;
        } else if (MainGame.stage == 4) {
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

    // Canvas painting goes straight to present.
    @Override
    protected void paint(Graphics g) {
        present(g);
    }
    
    // Labels are stored in layer x and drawn at x minus viewPortX, at their current y.
    private void presentscore(Graphics g) throws IOException {
        for (int i = 0; i < point.getLength(); i++) {
            drawAddScore(g, point.diem[i], point.postX[i] - viewPortX, point.postY[i]);
        }
    }

    // Draws a line of digits, '+', '-', '$' and spaces from the number sheet, left to right from
    // (x, y).
    public void drawAddScore(Graphics g, String line, int x, int y) throws IOException {
        int srcX = 0, srcWidth = 0;
        /*
         * numberscore: '+' o o 0, '-' o o 1, chu so 0->9 tu o 2, '$' o o 12
         */
        Image imgNoAddScore = numberscore;
        // The sheet is split into 13 equal cells. With a 130 px wide image each cell is 10 px, so
        // '-' is drawn from srcX 10, '5' from srcX 70 and '$' from srcX 120.
        int offset = imgNoAddScore.getWidth() / 13;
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
                    // Digits map by character code: '0' is 48, so '7' gives cell 7 + 2 = 9.
                    srcX = (character - 48) * offset + 2 * offset;
                    srcWidth = offset;
                }
                // The anchor makes (x, y) the top-left corner of each glyph.
                g.drawRegion(imgNoAddScore, srcX, 0, srcWidth, imgNoAddScore.getHeight(), 0, x, y, Graphics.TOP | Graphics.LEFT);
                // Glyphs are set 1 px apart: with 10 px cells "12" at x 10 puts '1' at 10 and '2'
                // at 21.
                x += srcWidth + 1;
            }
        }
    }

    // Draws the spider's thread as count_to copies of the thread image 2 px apart at postX_to.
    // While state1_nhen is clear it grows down from y 102, otherwise up from y 86 with 9 fewer
    // pieces. With count_to 24 and postY_to 0 the first form covers y 102..148, and the second
    // draws nothing while count_to is 9 or less.
    private void presentTonhen(Graphics g) throws IOException {
        if (!gameDesignAutumn.state1_nhen) {
            for (int i = 0; i < gameDesignAutumn.count_to; i++) {
                g.drawImage(gameDesignAutumn.getTonhen(), gameDesignAutumn.postX_to - viewPortX, 102 + 2 * i - gameDesignAutumn.postY_to, 0);
            }
        } else {
            for (int i = 0; i < gameDesignAutumn.count_to - 9; i++) {
                g.drawImage(gameDesignAutumn.getTonhen(), gameDesignAutumn.postX_to - viewPortX, 86 - 2 * i - gameDesignAutumn.postY_to, 0);
            }
        }
    }

    // Random int from min to max inclusive; Rd(4, 6) can be 4, 5 or 6, and max must not be below
    // min, since nextInt needs a positive bound.
    public int Rd(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }

    /***Kiem tra bunhin co het khong
     * ? true: het
     * ? false: khong
     */
    private boolean checkBunhinClear() {
        boolean check = true;   //Ban dau = true
        // True only when all seven parts are falling at the same time; each flag clears again once
        // its part passes y 280.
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

    // Brings off-screen birds back into play. In autumn and spring each bird more than 50 px
    // outside the view gets setState1 with 200, 150 or 80 by group. In summer only huhn3 birds
    // more than 10 px outside are reset with setState(70), moved to a random spot at 570..640,
    // 60..80, set to dir 2 and unmirrored. Winter has no branch here.
    private void Bunhin_Huhn() {
        if (MainGame.stage == 3) {
            //---------------------HUHN1----------------
            for (int i = 0; i < gameDesignAutumn.huhn1.maxhuhn; i++) {
                // With width 240 and viewPortX 700 a bird counts as outside at x 990 or more, or
                // 650 or less.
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

	// Applies the winter snow bonus for the level once snow.count reaches 6, with checkadddScore
	// making it one-off. Levels 1 and 2: +100; 3: -100; 4: +150; 5: +200; 6: clock frozen; 7:
	// score set to 0; 8: snowman sinks into the boat; 9: tripled scores for 600 frames; 10: clock
	// back to 90. update calls it on each winter frame.
	private void ComboSnow(int level) throws IOException {
		if (level == 1) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					score = score + 100;
					point.addPoint("+100", getWidth() / 2, getHeight() / 2,
							getHeight());
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
		} else if (level == 2) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					score = score + 100;
					point.addPoint("+100", getWidth() / 2, getHeight() / 2,
							getHeight());
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
		} else if (level == 3) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					score = score - 100;
					point.addPoint("-100", getWidth() / 2, getHeight() / 2,
							getHeight());
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
		} else if (level == 4) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					score = score + 150;
					point.addPoint("+150", getWidth() / 2, getHeight() / 2,
							getHeight());
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
		} else if (level == 5) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					score = score + 200;
					point.addPoint("+200", getWidth() / 2, getHeight() / 2,
							getHeight());
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
		} else if (level == 6) {

			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					// Level 6: the clock is pinned to the value it had when the bonus fired.
					gameDesignWinter.snow.timebonus = 200;
					gameDesignWinter.snow.timesleep = time;
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
			// timebonus falls on each frame, even before the bonus, so it is negative until set to
			// 200; after that the clock is held for 199 frames, counting the one that fired it.
			gameDesignWinter.snow.timebonus--;
			// freeze the timer while the bonus lasts
			if (gameDesignWinter.snow.timebonus > 0) {
				time = gameDesignWinter.snow.timesleep;
			}

		} else if (level == 7) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					score = 0; // reset score = 0
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
		} else if (level == 8) {
			// Level 8 runs on each frame until the snowman has sunk. Once six flakes are caught
			// and the boat is sunk, the snowman walks right 2 px per frame until it is fully over
			// the boat, then sinks 1 px per frame. +50 comes on the first sinking frame, and after
			// more than 10 frames it is hidden and the bonus closes.
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					gameDesignWinter.snow.checkActive = true;
				}
				if (gameDesignWinter.snow.checkActive) {
					if (gameDesignWinter.boat_isDie) {
						if (!gameDesignWinter.schneeman_isDie) {
							gameDesignWinter.schneeman_speed = 2;
							gameDesignWinter.getSchneeman().nextFrame();
							gameDesignWinter.getSchneeman().move(
									gameDesignWinter.schneeman_speed, 0);
							if ((gameDesignWinter.boat_isDie)
									&& (gameDesignWinter.getSchneeman().getX() >= gameDesignWinter
											.getBoat().getX() + 10)
									&& (gameDesignWinter.getSchneeman().getX()
											+ gameDesignWinter.getSchneeman()
													.getWidth() <= gameDesignWinter
											.getBoat().getX()
											+ gameDesignWinter.getBoat()
													.getWidth())) {
								gameDesignWinter.schneeman_isDie = true;
							}
						} else {
							gameDesignWinter.schneeman_count++;
							gameDesignWinter.getSchneeman().setFrame(
									gameDesignWinter.schneemanseq001.length - 1);
							gameDesignWinter.getSchneeman().move(0, 1);
							if (gameDesignWinter.schneeman_count == 1) {
								score += 50;
								point.addPoint("+" + 50, gameDesignWinter
										.getBoat().getX(), gameDesignWinter
										.getBoat().getY(), getHeight());
							}
							if (gameDesignWinter.schneeman_count > 10) {
								gameDesignWinter.getSchneeman()
										.setVisible(false);
								gameDesignWinter.snow.checkadddScore = true;
							}
						}
						if (gameDesignWinter.schneeman_speed < 0) {
							gameDesignWinter.getSchneeman().setTransform(
									Sprite.TRANS_NONE);
						} else {
							gameDesignWinter.getSchneeman().setTransform(
									Sprite.TRANS_MIRROR);
						}
					}
				}
			}
		} else if (level == 9) {
			// Level 9: checkActive stays on for 600 frames, 30 clock seconds, during which the
			// winter shot values in fireKeyPressed triple.
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					gameDesignWinter.snow.checkActive = true;
					gameDesignWinter.snow.timebonus = 600;
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
			if (gameDesignWinter.snow.timebonus > 0) {
				gameDesignWinter.snow.timebonus--;
			} else {
				gameDesignWinter.snow.checkActive = false;
			}
		} else if (level == 10) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					// Level 10 refills the clock to its full 90 seconds once.
					time = 90;
					gameDesignWinter.snow.checkadddScore = true;
				}
			}

		}

	}

	private void addTempCombo(int count) {
		// Fills slots 0 to 5 in order; count_combo is the number in use.
		if (count_combo < 6) {
			temp_combo[count_combo] = count;
			count_combo++;
		} else {
			// Each pass shifts one entry left; after the loop slot 5 gets count. For example,
			// {1,2,3,4,5,6} with count 7 becomes {2,3,4,5,6,7}.
			for (int i = 0; i < 5; i++) {
				temp_combo[i] = temp_combo[i + 1];
			}
			temp_combo[5] = count;

		}

	}

	/**
	 * Clears the whole history once the frame count exceeds the newest entry by more than 30, and
	 * starts filling it again from slot 0, so a run paid before such a pause is not paid again
	 * when later hits shift it to other slots.
	 */
	private void resetCombo() {
		// With the newest hit at frame 400, the history survives through frame 430 and is cleared
		// at 431.
		if (count_combo > 0 && count - temp_combo[count_combo - 1] > 30) {
			for (int i = 0; i < 6; i++) {
				temp_combo[i] = 0;
			}
			count_combo = 0;
		}

	}

	// Pays at most one combo per call from the hit frames in temp_combo. Tiers, from highest: 6
	// hits within 75 frames pay 20, 5 within 50 pay 15, 4 within 35 pay 10, 3 within 25 pay 5.
	// Both end slots of a run must be non-zero, and last_combo stops a slot value from being paid
	// twice. Example: hits at frames 100, 110, 118 give 118 - 100 = 18 < 25, so +5 is paid and
	// last_combo[2] becomes 118.
	private void checkCombo() {
		// Six hits: slot 5 minus slot 0 below 75.
		if ((temp_combo[5] - temp_combo[0] < 75) && (temp_combo[5] > 0)
				&& (temp_combo[0] > 0) && (temp_combo[5] != last_combo[5])) {

			combodiem = "I Is Not Worthy +" + 20;
			comboX = tempCombo.postX[5];
			comboY = tempCombo.postY[5];
			lastComboY = tempCombo.postY[5];
			last_combo[5] = temp_combo[5];
			combo = 5;
			score += 20;
		} else if ((temp_combo[4] - temp_combo[0] < 50) && (temp_combo[4] > 0)
				&& (temp_combo[0] > 0) && (temp_combo[4] != last_combo[4])
				&& (combo < 5)) {

			combodiem = "Moorhuhn Master +" + 15;
			comboX = tempCombo.postX[4];
			comboY = tempCombo.postY[4];
			lastComboY = tempCombo.postY[4];
			last_combo[4] = temp_combo[4];
			combo = 4;
			score += 15;
		} else if ((temp_combo[5] - temp_combo[1] < 50) && (temp_combo[5] > 0)
				&& (temp_combo[1] > 0) && (temp_combo[5] != last_combo[5])
				&& (combo < 5)) {
			// Five hits also count when they are the newest five (slots 1 to 5) rather than the
			// first five.
			combodiem = "Moorhuhn Master +" + 15;
			comboX = tempCombo.postX[5];
			comboY = tempCombo.postY[5];
			lastComboY = tempCombo.postY[5];
			last_combo[5] = temp_combo[5];
			combo = 4;
			score += 15;
		} else if ((temp_combo[3] - temp_combo[0] < 35) && (temp_combo[3] > 0)
				&& (temp_combo[0] > 0) && (temp_combo[3] != last_combo[3])
				&& (combo < 4)) {
			combodiem = "Unbelievable" + " +" + 10;
			comboX = tempCombo.postX[3];
			comboY = tempCombo.postY[3];
			lastComboY = tempCombo.postY[3];
			last_combo[3] = temp_combo[3];
			combo = 3;
			score += 10;
		} else if ((temp_combo[4] - temp_combo[1] < 35) && (temp_combo[4] > 0)
				&& (temp_combo[1] > 0) && (temp_combo[4] != last_combo[4])
				&& (combo < 4)) {
			combodiem = "Unbelievable" + " +" + 10;
			comboX = tempCombo.postX[4];
			comboY = tempCombo.postY[4];
			lastComboY = tempCombo.postY[4];
			last_combo[4] = temp_combo[4];
			combo = 3;
			score += 10;
		} else if ((temp_combo[5] - temp_combo[2] < 35) && (temp_combo[5] > 0)
				&& (temp_combo[2] > 0) && (temp_combo[5] != last_combo[5])
				& (combo < 4)) {
			combodiem = "Unbelievable" + " +" + 10;
			comboX = tempCombo.postX[5];
			comboY = tempCombo.postY[5];
			lastComboY = tempCombo.postY[5];
			last_combo[5] = temp_combo[5];
			combo = 3;
			score += 10;
		} else if ((temp_combo[2] - temp_combo[0] < 25) && (temp_combo[2] > 0)
				&& (temp_combo[0] > 0) && (temp_combo[2] != last_combo[2])
				& (combo < 3)) {
			combodiem = "Tripe Hit" + " +" + 5;
			comboX = tempCombo.postX[2];
			comboY = tempCombo.postY[2];
			lastComboY = tempCombo.postY[2];
			last_combo[2] = temp_combo[2];
			combo = 2;
			score += 5;
		} else if ((temp_combo[3] - temp_combo[1] < 25) && (temp_combo[3] > 0)
				&& (temp_combo[1] > 0) && (temp_combo[3] != last_combo[3])
				& (combo < 3)) {
			combodiem = "Tripe Hit" + " +" + 5;
			comboX = tempCombo.postX[3];
			comboY = tempCombo.postY[3];
			lastComboY = tempCombo.postY[3];
			last_combo[3] = temp_combo[3];
			combo = 2;
			score += 5;
		} else if ((temp_combo[4] - temp_combo[2] < 25) && (temp_combo[4] > 0)
				&& (temp_combo[2] > 0) && (temp_combo[4] != last_combo[4])
				& (combo < 3)) {
			combodiem = "Tripe Hit" + " +" + 5;
			comboX = tempCombo.postX[4];
			comboY = tempCombo.postY[4];
			lastComboY = tempCombo.postY[4];
			last_combo[4] = temp_combo[4];
			combo = 2;
			score += 5;
		} else if ((temp_combo[5] - temp_combo[3] < 25) && (temp_combo[5] > 0)
				&& (temp_combo[3] > 0) && (temp_combo[5] != last_combo[5])
				& (combo < 3)) {
			combodiem = "Tripe Hit" + " +" + 5;
			comboX = tempCombo.postX[5];
			comboY = tempCombo.postY[5];
			lastComboY = tempCombo.postY[5];
			last_combo[5] = temp_combo[5];
			combo = 2;
			score += 5;
		} else {
			combo = 0;
		}

	}

	// Draws the last combo text at its layer x minus viewPortX, 1 px higher per paint, and blanks
	// it after 15 paints; checkCombo resets comboY, which restarts the float.
	private void presentCombo(Graphics g) {
		g.setColor(255, 255, 255);
		// the combo text floats upward for 15 pixels, then disappears
		if ((lastComboY - comboY) < 15) {
			comboY--;
			PiPoDesigner.drawCenterString(g, combodiem, 0xff000000, 0xffffffff,
					comboX - viewPortX, comboY);
		} else {
			combodiem = "";
		}
	}

	// Uses the centre of the crosshair image, not its collision square; returns false, refusing
	// the hit, when that centre is in the band y 230..240 anywhere from x 0 to 1350.
	private boolean checkCollisedhuhn1() {
		boolean check = true;

		int x = bl.getX() + bl.getWidth() / 2;
		int y = bl.getY() + bl.getHeight() / 2;

		if ((x >= 0) && (x <= 1350) && (y >= 230) && (y <= 240)) {
			check = false;

		} else {
			check = true;

		}
		return check;
	}

	// Returns false when the crosshair centre lies inside one of the stage's listed rectangles, in
	// layer coordinates, so a bird behind that scenery cannot be hit; stages outside 1 to 4 give
	// true.
	private boolean checkCollisedhuhn2() throws IOException {
		boolean check = true;

		int x = bl.getX() + bl.getWidth() / 2;
		int y = bl.getY() + bl.getHeight() / 2;

		// In stage 3 the last rectangle spans the whole layer width from y 170 down.
		if (MainGame.stage == 3) {
			if (((x >= 75) && (x <= 95 && y >= 0 && y <= 60))
					|| ((x >= 1005) && (x <= 1020) && (y >= 0) && (y <= 90))
					|| ((x >= 600) && (x <= 670) && (y >= 30) && (y <= 70))
					|| ((x >= 615) && (x <= 670) && (y >= 70) && (y <= 150))
					|| ((x >= 80) && (x <= 90) && (y >= 70) && (y <= 100))
					|| ((x >= 85) && (x <= 105) && (y >= 100) && (y <= 150))
					|| ((x >= 80) && (x <= 105) && (y >= 150) && (y <= 200))
					|| ((x >= 110) && (x <= 120) && (y >= 70) && (y <= 100))
					|| ((x >= 115) && (x <= 135) && (y >= 100) && (y <= 150))
					|| ((x >= 110) && (x <= 135) && (y >= 150) && (y <= 200))
					|| ((x >= 0) && (x <= gameDesignAutumn.getLayer1().getWidth()) && (y >= 170) && (y <= 240))) {
				check = false;
			} else {
				check = true;
			}
		} else if (MainGame.stage == 4) {
			if (((x >= 0) && (x <= 80) && (y >= 190) && (y <= 240))
					|| ((x >= 80) && (x <= 200) && (y >= 215) && (y <= 240))
					|| ((x >= 200) && (x <= 220) && (y >= 195) && (y <= 240))
					|| ((x >= 220) && (x <= 250) && (y >= 190) && (y <= 240))
					|| ((x >= 250) && (x <= 330) && (y >= 180) && (y <= 240))
					|| ((x >= 330) && (x <= 430) && (y >= 190) && (y <= 240))
					|| ((x >= 430) && (x <= 450) && (y >= 200) && (y <= 240))
					|| ((x >= 450) && (x <= 480) && (y >= 200) && (y <= 240))
					|| ((x >= 480) && (x <= 540) && (y >= 210) && (y <= 240))
					|| ((x >= 540) && (x <= 550) && (y >= 205) && (y <= 240))
					|| ((x >= 550) && (x <= 800) && (y >= 200) && (y <= 240))
					|| ((x >= 800) && (x <= 850) && (y >= 205) && (y <= 240))
					|| ((x >= 850) && (x <= 940) && (y >= 210) && (y <= 240))
					|| ((x >= 940) && (x <= 1030) && (y >= 200) && (y <= 240))
					|| ((x >= 1030) && (x <= 1220) && (y >= 180) && (y <= 240))
					|| ((x >= 1220) && (x <= 1350) && (y >= 120) && (y <= 240))
					|| ((x >= 1170) && (x <= 1280) && (y >= 15) && (y <= 50))
					|| ((x >= 1190) && (x <= 1240) && (y >= 50) && (y <= 120))
					|| ((x >= 265) && (x <= 295) && (y >= 0) && (y <= 200))
					|| ((x >= 640) && (x <= 660) && (y >= 0) && (y <= 80))
					|| ((x >= 645) && (x <= 665) && (y >= 80) && (y <= 100))
					|| ((x >= 650) && (x <= 670) && (y >= 100) && (y <= 120))
					|| ((x >= 645) && (x <= 665) && (y >= 120) && (y <= 150))
					|| ((x >= 640) && (x <= 660) && (y >= 150) && (y <= 200))) {
				check = false;

			} else {
				check = true;

			}
		} else if (MainGame.stage == 1) {
			// Spring's rectangles cover most of the ground from y 125..180 down, plus full-height
			// columns at x 405..485 and 930..980.
			if (((x >= 0) && (x <= 30) && (y >= 135) && (y <= 240))
					|| ((x >= 30) && (x <= 50) && (y >= 160) && (y <= 240))
					|| ((x >= 50) && (x <= 180) && (y >= 150) && (y <= 240))
					|| ((x >= 180) && (x <= 230) && (y >= 150) && (y <= 240))
					|| ((x >= 230) && (x <= 280) && (y >= 160) && (y <= 240))
					|| ((x >= 280) && (x <= 320) && (y >= 125) && (y <= 240))
					|| ((x >= 320) && (x <= 335) && (y >= 155) && (y <= 240))
					|| ((x >= 335) && (x <= 405) && (y >= 145) && (y <= 240))
					|| ((x >= 405) && (x <= 485) && (y >= 0) && (y <= 240))
					|| ((x >= 485) && (x <= 560) && (y >= 180) && (y <= 240))
					|| ((x >= 560) && (x <= 620) && (y >= 170) && (y <= 240))
					|| ((x >= 660) && (x <= 740) && (y >= 165) && (y <= 240))
					|| ((x >= 740) && (x <= 770) && (y >= 155) && (y <= 240))
					|| ((x >= 725) && (x <= 760) && (y >= 80) && (y <= 120))
					|| ((x >= 760) && (x <= 900) && (y >= 50) && (y <= 240))
					|| ((x >= 900) && (x <= 930) && (y >= 75) && (y <= 240))
					|| ((x >= 930) && (x <= 980) && (y >= 0) && (y <= 240))
					|| ((x >= 980) && (x <= 1015) && (y >= 80) && (y <= 240))
					|| ((x >= 1015) && (x <= 1085) && (y >= 105) && (y <= 240))
					|| ((x >= 1085) && (x <= 1195) && (y >= 140) && (y <= 240))
					|| ((x >= 1195) && (x <= 1220) && (y >= 96) && (y <= 240))
					|| ((x >= 1220) && (x <= 1270) && (y >= 15) && (y <= 240))
					|| ((x >= 1270) && (x <= 1315) && (y >= 100) && (y <= 240))
					|| ((x >= 1315) && (x <= 1335) && (y >= 115) && (y <= 240))
					|| ((x >= 1335) && (x <= 1365) && (y >= 90) && (y <= 240))
					|| ((x >= 1365) && (x <= 1400) && (y >= 90) && (y <= 240))) {
				check = false;

			} else {
				check = true;

			}
		} else if (MainGame.stage == 2) {
			if (((x >= 0) && (x <= 70) && (y >= 160) && (y <= 240))
					|| ((x >= 70) && (x <= 100) && (y >= 150) && (y <= 240))
					|| ((x >= 100) && (x <= 110) && (y >= 75) && (y <= 240))
					|| ((x >= 110) && (x <= 130) && (y >= 110) && (y <= 240))
					|| ((x >= 130) && (x <= 140) && (y >= 60) && (y <= 240))
					|| ((x >= 140) && (x <= 155) && (y >= 75) && (y <= 130))
					|| ((x >= 155) && (x <= 175) && (y >= 65) && (y <= 125))
					|| ((x >= 175) && (x <= 235) && (y >= 60) && (y <= 85))
					|| ((x >= 135) && (x <= 235) && (y >= 105) && (y <= 130))
					|| ((x >= 155) && (x <= 265) && (y >= 155) && (y <= 240))
					|| ((x >= 265) && (x <= 460) && (y >= 190) && (y <= 240))
					|| ((x >= 460) && (x <= 880) && (y >= 200) && (y <= 240))
					|| ((x >= 880) && (x <= 930) && (y >= 185) && (y <= 240))
					|| ((x >= 930) && (x <= 1100) && (y >= 180) && (y <= 240))
					|| ((x >= 1100) && (x <= 1240) && (y >= 200) && (y <= 240))) {
				check = false;
			} else {
				check = true;
			}
		}
		return check;
	}

	// Reads the key bit mask: up and down move the crosshair 5 px within y 0..217, with up taking
	// priority. Left and right move it 5 px within the stage's width and ask moveWindow to scroll
	// 5 px the same way.
	public void input( int keyState) throws IOException {
		

	  // A pressed bit is non-zero in keyState, so holding two directions still moves on one axis
	  // each.
	  if ((keyState & GameCanvas.UP_PRESSED) != 0) {
	    if (   bl.getY() > 0)
	      bl.move(0, -SPEED_BL);
	  } else if ((keyState & GameCanvas.DOWN_PRESSED) != 0) {
		    if ( bl.getY()<217)
		      bl.move(0, SPEED_BL);
		  }
	  if ((keyState & GameCanvas.LEFT_PRESSED) != 0) {
			if (bl.getX() > 0)
				bl.move(-SPEED_BL, 0);
			// state tells moveWindow which edge to test: 0 for left, 1 for right; it must be set
			// before the call.
			state = 0;
			this.moveWindow(viewPortX - SPEED_BL, 2);
		} else if ((keyState & GameCanvas.RIGHT_PRESSED) != 0) {
			// The right limit is the stage width: layer1 width minus 362 in autumn, 1320 in
			// winter, 1370 in spring and 1210 in summer.
			if (MainGame.stage == 3) {
				if (bl.getX() < gameDesignAutumn.getLayer1()
						.getWidth() - 362)
					bl.move(SPEED_BL, 0);
				state = 1;
				if (gameDesignAutumn.getLayer1().getX() < 1160)
					this.moveWindow(viewPortX + SPEED_BL, 1);
			} else if (MainGame.stage == 4) {
				if (bl.getX() < 1320)
					bl.move(SPEED_BL, 0);
				state = 1;
				this.moveWindow(viewPortX + SPEED_BL, 1);
			} else if (MainGame.stage == 1) {
				if (bl.getX() < 1370)
					bl.move(SPEED_BL, 0);
				state = 1;
				this.moveWindow(viewPortX + SPEED_BL, 1);
			}else if (MainGame.stage == 2) {
				if (bl.getX() < 1210)
					bl.move(SPEED_BL, 0);
				state = 1;
				this.moveWindow(viewPortX + SPEED_BL, 1);
			}
		}
	}

	private boolean checkAllStone() throws IOException {
		// True only when every stone has reached y 240 or below; stages other than 3 and 4 always
		// return true, as does a max of 0.
		// A local: the field checkStone is update()'s launched-once flag for the autumn balloons.
		boolean checkStone = true;

		// A stone still above y 240 makes the result false.
		if (MainGame.stage == 3) {
			for (int i = 0; i < gameDesignAutumn.newstone.max; i++) {
				if (gameDesignAutumn.newstone.obj[i].getY() < 240) {
					checkStone = false;
				}

			}
		} else if (MainGame.stage == 4) {
			for (int i = 0; i < gameDesignWinter.stonewinter.max; i++) {
				if (gameDesignWinter.stonewinter.obj[i].getY() < 240) {
					checkStone = false;
				}

			}
		}

		return checkStone;
	}

	// Same scheme as checkCollisedhuhn2 with the stage's huhn3 cover rectangles; summer instead
	// tests the crosshair against nine scenery layers with pixel-level collision.
	private boolean checkCollisedhuhn3() throws IOException {

		boolean check = true; /* true:khong dung trung */

		int x = bl.getX() + bl.getWidth() / 2;
		int y = bl.getY() + bl.getHeight() / 2;

		if (MainGame.stage == 3) { // kiem tra chuong ngai vat stage3

			if (((x >= 0) && (x <= 50) && (y >= 70) && (y <= 240))
					|| ((x >= 50) && (x <= 60) && (y >= 95) && (y <= 240))
					|| ((x >= 60) && (x <= 80) && (y >= 70) && (y <= 240))
					|| ((x >= 150) && (x <= 230) && (y >= 100) && (y <= 240))
					|| ((x >= 230) && (x <= 280) && (y >= 145) && (y <= 240))
					|| ((x >= 380) && (x <= 430) && (y >= 115) && (y <= 240))
					|| ((x >= 430) && (x <= 550) && (y >= 100) && (y <= 240))
					|| ((x >= 560) && (x <= 670) && (y >= 60) && (y <= 240))

					|| ((x >= 660) && (x <= 900) && (y >= 90) && (y <= 240))

					|| ((x >= 900) && (x <= 960) && (y >= 70) && (y < 240))
					|| ((x >= 900) && (x <= 1070) && (y >= 70) && (y <= 240))

					|| ((x >= 1080) && (x <= 1160) && (y >= 100) && (y <= 180))

					|| ((x >= 75) && (x <= 95) && (y >= 0) && (y <= 60))
					|| ((x >= 1005) && (x <= 1020) && (y >= 0) && (y <= 90))) {

				check = false;
			} else {
				check = true;
			}
		} else if (MainGame.stage == 4) { // kiem tra chuong ngai vat
														// stage4

			if (((x >= 0) && (x <= 125) && (y >= 85) && (y <= 240))
					|| ((x >= 130) && (x <= 200) && (y >= 65) && (y <= 240))
					|| ((x >= 200) && (x <= 320) && (y >= 45) && (y <= 240))
					|| ((x >= 330) && (x <= 590) && (y >= 60) && (y <= 240))
					|| ((x >= 590) && (x <= 660) && (y >= 70) && (y <= 240))
					|| ((x >= 660) && (x <= 740) && (y >= 80) && (y <= 240))
					|| ((x >= 740) && (x <= 900) && (y >= 120) && (y <= 240))
					|| ((x >= 900) && (x <= 1060) && (y >= 80) && (y <= 240))

					|| ((x >= 1060) && (x <= 1130) && (y >= 50) && (y <= 240))

					|| ((x >= 1130) && (x <= 1280) && (y >= 60) && (y <= 240))
					|| ((x >= 1280) && (x <= 1350) && (y >= 130) && (y <= 240))) {

				check = false;
			} else {
				check = true;
			}
		}

		else if (MainGame.stage == 1) { // kiem tra chuong ngai vat
													// stage1

			if (((x >= 0) && (x <= 25) && (y >= 85) && (y <= 240))
					|| ((x >= 25) && (x <= 125) && (y >= 75) && (y <= 240))
					|| ((x >= 125) && (x <= 165) && (y >= 85) && (y <= 240))
					|| ((x >= 165) && (x <= 195) && (y >= 100) && (y <= 240))
					|| ((x >= 195) && (x <= 405) && (y >= 115) && (y <= 240))

					|| ((x >= 495) && (x <= 520) && (y >= 50) && (y <= 240))

					|| ((x >= 520) && (x <= 530) && (y >= 30) && (y <= 240))

					|| ((x >= 535) && (x <= 585) && (y >= 50) && (y <= 240))
					|| ((x >= 585) && (x <= 610) && (y >= 35) && (y <= 240))
					|| ((x >= 610) && (x <= 660) && (y >= 100) && (y <= 240))
					|| ((x >= 660) && (x <= 700) && (y >= 115) && (y <= 240))
					|| ((x >= 700) && (x <= 760) && (y >= 125) && (y <= 240))) {

				check = false;
			} else {
				check = true;
			}
		}

		else if (MainGame.stage == 2) { // kiem tra chuong ngai vat
													// stage2
			if (bl.collidesWith(gameDesignSummer.getLayer(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer11(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer12(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer13(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer21(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer22(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer23(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer31(), true)
					|| bl.collidesWith(gameDesignSummer.getLayer32(), true))
				check = false;
			else
				check = true;

		}

		// true means the shot is not blocked.
		return check;
	}
	
	/** check ruins */
	private boolean checkRuins() {
		// True only when all 11 ruins are destroyed; Hank and the pecker need it.
		boolean check = true;

		for (int i = 0; i < 11; i++) {
			if (gameDesignWinter.ruins.isDie[i] == false) {
				check = false;
			}
		}

		return check;
	}
	
	// Scrolls only when the crosshair has left the middle zone on the side it is moving toward.
	// With width 240 and viewPortX 700 the zone is 750..850; a crosshair at 855 moving right sets
	// the view to 705, clamped to the stage's limits.
	public void moveWindow(int x, int direction) throws IOException {
		int sx = bl.getX(); /* vi tri x cua observer */
		int xmin = viewPortX + MIN_BUFFER;
		int xmax = viewPortX + getWidth() - 40 - MIN_BUFFER;

		// Inside the zone nothing scrolls.
		if (sx >= xmin && sx <= xmax) {
			return;
		}
		// Moving left past the right edge, or right past the left edge, does not scroll either.
		if (state == 0 && sx >= xmin) {

			return;
		}
		if (state == 1 && sx <= xmax) {
			return;
		}

		// Autumn clamps to layer1's own x and to its far edge minus the screen width and 340.
		if (MainGame.stage == 3) {
			if (x < gameDesignAutumn.getLayer1().getX())
				this.viewPortX = gameDesignAutumn.getLayer1().getX(); 
			else if (x > gameDesignAutumn.getLayer1().getX()
					+ gameDesignAutumn.getLayer1().getWidth()
					- getWidth() - 340)
				this.viewPortX = gameDesignAutumn.getLayer1()
						.getX()
						+ gameDesignAutumn.getLayer1().getWidth()
						- getWidth() - 340;

			else
				this.viewPortX = x;
		} 
		else if (MainGame.stage == 4) {
			// Winter clamps the view to 0..1100, spring to 0..1150 and summer to 0..990.
			if (x < 0)
				this.viewPortX = 0;
			else if (x > 1100)
				this.viewPortX = 1100;
			else
				this.viewPortX = x;
		} else if (MainGame.stage == 1) {
			if (x < 0)
				this.viewPortX = 0;
			else if (x > 1150)
				this.viewPortX = 1150;
			else
				this.viewPortX = x;
		} else if (MainGame.stage == 2) {
			if (x < 0)
				this.viewPortX = 0;
			else if (x > 990)
				this.viewPortX = 990;
			else
				this.viewPortX = x;

		}
	}
	
	
	
	
	// Draws the clock as minutes, a colon and two-digit seconds: 75 shows 1:15 and 65 shows 1:05.
	private void presentTime(Graphics g) {
		g.setColor(255, 255, 255);
		try {
			drawAddScore(g, (time / 60) + "", 10, 10);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
					Font.SIZE_LARGE));
			g.drawString(":", 25, 5, 0);
			// Seconds below 10 get a leading zero.
			if (time % 60 >= 10) {
				drawAddScore(g, (time % 60) + "", 35, 10);
			} else {
				drawAddScore(g, "0" + (time % 60), 35, 10);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	// Types the game-over text one letter per frame: with count_gameover at 3 it draws G, A and M
	// at centre - 30, - 23 and - 16; from 10 on it draws the whole text at the centre.
	private void presentGameOver(Graphics g) {
		g.drawImage(background, 0, 0, 0);
		if (count_gameover < 10) {
			for (int i = 0; i < count_gameover; i++) {
				PiPoDesigner.drawCenterString(g, gameover[i], -16777216,
						-1, getWidth() / 2 - 30 + 7 * i, getHeight() / 2);
			}
		} else {
			PiPoDesigner.drawCenterString(g, "GAME OVER", -16777216,
					-1, getWidth() / 2, getHeight() / 2);
		}
	}
	
	// Points needed to pass a level: 200 for level 1, rising by 50 to 500 at level 7, then 600,
	// 700 and 800; any other level never passes.
	private boolean checkPassLevel(int level) {
		boolean check = false;
		if (level == 1) {
			if (score >= 200) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 2) {
			if (score >= 250) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 3) {
			if (score >= 300) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 4) {
			if (score >= 350) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 5) {
			if (score >= 400) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 6) {
			if (score >= 450) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 7) {
			if (score >= 500) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 8) {
			if (score >= 600) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 9) {
			if (score >= 700) {
				check = true;
			} else {
				check = false;
			}
		} else if (level == 10) {
			if (score >= 800) {
				check = true;
			} else {
				check = false;
			}
		}
		return check;
	}

	// Nulls the crosshair, images, magazine, reload sprite and score list that update and present
	// read, so it belongs after the screen is left.
	public void Destroy() {
		bl = null;
		hongtam = null;
		point = null;
		bulletImg = null;
		numberscore = null;
		reloadbullet = null;
		newbullet = null;
		background = null;
		reload = null;
		dialogImg = null;
	}

	// Fixed-size label list: index is the number of entries in use. The four-argument addPoint
	// appends and remove closes gaps, while the three-argument addPoint keeps a separate window of
	// positions with the newest at the end and ignores index.
	private class Point {
		int max;
		int index = 0;
		public String[] diem;
		public int[] postX;
		public int[] postY;
		public int[] lastY;

		/**
		 * All four arrays share max, and a label's text, x, current y and start y sit at the same
		 * index.
		 */
		public Point(int max) {
			this.max = max;
			diem = new String[max];
			postX = new int[max];
			postY = new int[max];
			lastY = new int[max];

		}

		/**
		 * Appends a label when there is room; a full list drops it.
		 */
		public void addPoint(String diem, int x, int y, int h) {
			if (index < max) {
				this.diem[index] = diem;
				postX[index] = x;
				// On screens taller than 260 the label's y is moved 50 px down; lastY keeps the
				// start so update can stop the rise 60 px above it.
				if (h > 260) {
					postY[index] = y + 50;
					lastY[index] = y + 50;
				} else {
					postY[index] = y;
					lastY[index] = y;
				}

				index++;
			}
		}

		/**
		 * Shifts every position one slot left and writes the new one in the last slot; with max 6,
		 * hits at x 10, 20 and 30 leave the x slots as 0, 0, 0, 10, 20, 30.
		 */
		public void addPoint(int x, int y, int h) {
			for (int i = 0; i < max - 1; i++) {

				postX[i] = postX[i + 1];
				postY[i] = postY[i + 1];

			}
			postX[max - 1] = x;
			if (h > 260) {
				postY[max - 1] = y + 50;
			} else {
				postY[max - 1] = y;

			}

		}

		/**
		 * Closes the gap by shifting later entries forward; an index at or past the count is
		 * ignored.
		 */
		public void remove(int index) {
			// With three entries, remove(0) moves entries 1 and 2 to slots 0 and 1 and index
			// becomes 2, leaving the old values in slot 2.
			if (index < this.index) {
				for (int i = index; i < this.index - 1; i++) {
					diem[i] = diem[i + 1];
					postX[i] = postX[i + 1];
					postY[i] = postY[i + 1];
					lastY[i] = lastY[i + 1];
				}

				this.index--;

			}
		}

		/**
		 * Number of labels in use; update and presentscore loop up to it.
		 */
		public int getLength() {
			return index;
		}
	}
}
