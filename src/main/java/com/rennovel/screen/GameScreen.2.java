package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.Bullet;
import com.rennovel.game.MainGame;
import com.rennovel.game.SpringGameDesign;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.Tip;
import com.rennovel.game.WinterGameDesign;

import java.io.IOException;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One game screen for all four stages; update() advances one frame and branches on MainGame.stage
 * (1 spring, 2 summer, 3 autumn, 4 winter), touching only the design object of that stage, so the
 * other design fields may stay unset.
 */
public final class GameScreen extends Screen {
	public MainGame mainGame;
	private boolean gameState = true;
	private int score;
	private int count;
	private int time;
	public int viewPortX;
	private Sprite bl;
	public int gra = 1;
	private Point point;
	private boolean is_layer;
	private int postY_layer;
	private int count_gameover;
	private boolean checkStone;

	private Image hongtam;
	private Image reloadbullet;
	private Sprite reload;
	private Bullet newbullet;

	private boolean exit;
	private int eX1;
	private int echoice;
	private int ecX;
	private Tip tip;
	private boolean tipCheck;
	private boolean dialogCheck;
	private Image dialogImg;
	private Image bulletImg;
	
	public AutumnGameDesign gameDesignAutumn;
	public WinterGameDesign gameDesignWinter;
	public SpringGameDesign gameDesignSpring;
	public SummerGameDesign gameDesignSummer;
		
	/**
	 * Per-frame step with four modes: normal play, tip overlay (tipCheck), exit dialog (exit), and
	 * after play ends either the fail dialog (dialogCheck) or a 40-frame wait before the
	 * high-score screen. Any IOException from image loading ends this frame silently and the next
	 * frame retries.
	 */
	public void update() {
		try {
			if(gameState == true) {
				if(!exit) {
					if(!tipCheck) {
						// Images are loaded lazily and set back to null while the tip shows, so
						// they are reloaded on return to play.
						if(hongtam == null) hongtam = Image.createImage("/img/hongtam.png");
						if(bulletImg == null) {
							// Stages 1 to 3 share one bullet image and stage 4 has its own; any
							// other stage value leaves bulletImg null.
							if(MainGame.stage == 1 || MainGame.stage == 2 || MainGame.stage == 3)
								bulletImg = Image.createImage("/img/bullet.png");
							else if(MainGame.stage == 4)
								bulletImg = Image.createImage("/imgWinter/bullet.png");
						}
						if(reloadbullet == null) reloadbullet = Image.createImage("/imgSpring/reload.png");
						// Input is read before the world moves, so a shot this frame hits targets
						// at their old positions.
						input(mainGame.getKeyStates());
						// The clock loses one unit every 20 frames; with time at 60 the round
						// lasts 1200 frames.
						if(++count % 20 == 0) time--;
						// is_layer holds only one frame: it nudges the layer offset down by 3, and
						// the next frame the offset snaps back to 40 on screens taller than 260 or
						// 0 otherwise.
						if(is_layer) {
							postY_layer += 3;
							is_layer = false;
						}
						else if(getHeight() > 260)
							postY_layer = 40;
						else
							postY_layer = 0;
						newbullet.tip.nextFrame();
						newbullet.moveBullet();
						newbullet.setState(getWidth(), getHeight());
						// Autumn stage.
						if(MainGame.stage == 3) {//level 3 autumn 
							// On choice 10, every 100 frames all 20 leaves in both layers are set
							// moving; this assumes each leaf array holds at least 20 entries.
							if(LevelScreen.choice == 10 && count % 100 == 0) {
								for(int i = 0; i < 20; i++) {
									if(!gameDesignAutumn.la1.isMove[i]) gameDesignAutumn.la1.isMove[i] = true;
									if(!gameDesignAutumn.la2.isMove[i]) gameDesignAutumn.la2.isMove[i] = true;
								}
							}
							// reset(count) runs before the move loops so leaves it restarts move
							// in this same frame.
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
							
							if(gameDesignAutumn.thuyen_isVisible) {
								if(gameDesignAutumn.thuyen_isDie) {
									// A dead boat blinks on even frames for 15 frames after
									// temp_thuyen, then stays hidden.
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
								// The balloons launch once, when every stone is down, and
								// checkStone keeps them from launching again in this screen's life
								// even after isbongbay clears.
								if(checkAllStone() && !gameDesignAutumn.isbongbay && !checkStone) {//bay ra
									gameDesignAutumn.isbongbay = true;
									checkStone = true;
									gameDesignAutumn.temp_bongbay = count;
									for(int i = 0; i < 12; i++) {
										gameDesignAutumn.getBongbay()[i].setFrame(Rd(0, 4));
										// Balloons spawn just around the current view, from 50
										// left of viewPortX to 240 right of it, between y 220 and
										// 270.
										gameDesignAutumn.getBongbay()[i].setPosition(Rd(viewPortX - 50, viewPortX + 240), Rd(220, 270));
										gameDesignAutumn.bongbay_isDie[i] = false;
									}
								}
								if(gameDesignAutumn.isbongbay) {
									for(int i = 0; i < 12; i++) {
										if(!gameDesignAutumn.bongbay_isDie[i]) {
											gameDesignAutumn.getBongbay()[i].move(-1, -1);
										}
										else {
											// A hit balloon shows frame 6 and drops one pixel a
											// frame instead of rising.
											gameDesignAutumn.getBongbay()[i].setFrame(6);
											gameDesignAutumn.getBongbay()[i].move(0, 1);
										}
									}
									// Balloons fly for 500 frames from launch, then go back to the
									// parked state below.
									if(count - gameDesignAutumn.temp_bongbay > 500) {
										gameDesignAutumn.isbongbay = false;
									}
								}
								else {
									for(int i = 0; i < 12; i++) {
										// While not flying, balloons are parked off to the side at
										// x 600 to 770 and revived each frame.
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
									// A hit frog holds its last frame and blinks for 15 frames
									// before hiding.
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
							// Scarecrow parts: each knocked part gets gravity (gra per frame)
							// added to its vertical speed. While that speed is below 1 the part
							// still drifts sideways by its x step; from 1 on it falls straight.
							// Below y 280 the part stops updating.
							if(gameDesignAutumn.bunhin_isVisible) {
								if(gameDesignAutumn.than_isDie) {
									if(gameDesignAutumn.than_v < 1) gameDesignAutumn.than_v += gra;
									if(gameDesignAutumn.than_v < 1)
										gameDesignAutumn.getThan().setPosition(gameDesignAutumn.getThan().getX() + gameDesignAutumn.than_x, gameDesignAutumn.getThan().getY() + gameDesignAutumn.than_v);
									else
										gameDesignAutumn.getThan().setPosition(gameDesignAutumn.getThan().getX(), gameDesignAutumn.getThan().getY() + gameDesignAutumn.than_v);
									if(gameDesignAutumn.getThan().getY() > 280)
										gameDesignAutumn.than_isDie = false;
								}

								// Head and hat fall together when the head is hit; the hat block
								// below also runs when only the hat was hit, so in one frame the
								// hat can move twice.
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
								// The scarecrow bonus is paid once; bunhin_Bonus stays true so
								// clearing it again pays nothing.
								if(checkBunhinClear() && gameDesignAutumn.bunhin_Bonus == false) {
									gameDesignAutumn.bunhin_Bonus = true;
									Bunhin_Huhn();
								}
							}
							
							if(gameDesignAutumn.newcoixay1.isVisible) {
								gameDesignAutumn.newcoixay1.moveCoixaygio(count, getWidth(), gameDesignAutumn.newcoixay1.coixay.getX(), gameDesignAutumn.newcoixay1.coixay.getY());
							}
							if(gameDesignAutumn.newcoixay2.isVisible) {
								gameDesignAutumn.newcoixay2.moveCoixaygio(count, getWidth(), gameDesignAutumn.newcoixay2.coixay.getX(), gameDesignAutumn.newcoixay2.coixay.getY());
							}
							
							if(gameDesignAutumn.nhen_isVisible) {
								gameDesignAutumn.getNhen().nextFrame();
								// The spider is hidden while between y 40 and 55 in its second
								// state, so it seems to go behind the web line.
								if(gameDesignAutumn.getNhen().getY() > 40 && gameDesignAutumn.getNhen().getY() < 55 && gameDesignAutumn.state2_nhen == true){
									gameDesignAutumn.getNhen().setVisible(false);
								}
								else {
									gameDesignAutumn.getNhen().setVisible(true);
								 }
								// Spider cycle in four phases, moving 8 pixels per frame and
								// count_to 4 per frame between 0 and 24: up and back twice, then
								// is_nhen clears. The checks use ==, so count_to must start at a
								// multiple of 4 within 0..24 or a phase never ends.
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
						
							// Each chicken group: live ones move, dead ones run their death step
							// and then fall.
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
										if(!gameDesignWinter.hank_isChange) {
											gameDesignWinter.getHank().setImage(gameDesignWinter.getHankDieImg(), 30, 34);
											gameDesignWinter.getHank().setFrameSequence(gameDesignWinter.hankdieseq);
											gameDesignWinter.hank_isChange = true;
										}
										// Death animations play once and then hold the last frame.
										if(gameDesignWinter.getHank().getFrame() != gameDesignWinter.hankdieseq.length - 1)
											gameDesignWinter.getHank().nextFrame();
										else {
											gameDesignWinter.getHank().setFrame(gameDesignWinter.hankdieseq.length - 1);
										}
									}
								}
								// The snowman walks one animation cycle per step, faces its
								// direction of travel, then stops at frame 0 until told to move
								// again.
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
									
									if(gameDesignWinter.boat_isDie) {
										// When the snowman stands fully over a sunk boat (from 10
										// pixels past its left edge to its right edge), it sinks:
										// +50 only on the first frame, a 1-pixel drop each frame,
										// hidden after 10 frames.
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
								
								if(gameDesignWinter.boat_isDie) {
									// The boat sinking plays only after three hits.
									if(gameDesignWinter.boat_count >= 3) {
									if(gameDesignWinter.getBoat().getFrame() != gameDesignWinter.boatseq001.length - 1)
										gameDesignWinter.getBoat().nextFrame();
									else
										gameDesignWinter.getBoat().setFrame(gameDesignWinter.boatseq001.length - 1);
									}
								}
								
								if(!gameDesignWinter.pecker_isDie) 
									gameDesignWinter.getPecker().nextFrame();
								else {
									// A hit pecker blinks for 15 frames, visible on even frames,
									// then hides.
									if(count - gameDesignWinter.pecker_temp <= 15) {
										if(count % 2 == 0)
											gameDesignWinter.getPecker().setVisible(true);
											else gameDesignWinter.getPecker().setVisible(false);
										}
										else gameDesignWinter.getPecker().setVisible(false);
								}

								if(gameDesignWinter.stonehenges_isDie) {
									if(gameDesignWinter.getStonehenges2().getFrame() != gameDesignWinter.stonehenges2seq001.length - 1)
										gameDesignWinter.getStonehenges2().nextFrame();
									else
										gameDesignWinter.getStonehenges2().setFrame(gameDesignWinter.stonehenges2seq001.length - 1);
								}
								// The birdhouse falls only after at least two hits and once every
								// stone is down; it is marked dead at the end of its animation.
								if(gameDesignWinter.birdhousecount >= 2 && gameDesignWinter.birdhouse_isDie == false && checkAllStone()) {
									if(gameDesignWinter.getBirdhousewinter().getFrame() != gameDesignWinter.birdhousewinterseq001.length - 1)
										gameDesignWinter.getBirdhousewinter().nextFrame();
									else {
										gameDesignWinter.getBirdhousewinter().setFrame(gameDesignWinter.birdhousewinterseq001.length - 1);
										gameDesignWinter.birdhouse_isDie = true;
									}
									
								}
								
								// Deer stand: one hit with its chicken dead shows frame 1; on the
								// third hit the sprite changes to the 60x50 sheet at 662,78 and
								// plays up to frame 13; past three hits it plays the rest and is
								// marked dead.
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
								
								if(gameDesignWinter.airplane.isVisible) {
									if(!gameDesignWinter.airplane.isDie)
										gameDesignWinter.airplane.moveObj(4);
									else {
										gameDesignWinter.airplane.ObjDie();
										gameDesignWinter.airplane.moveObjDie(4);
									}
								}
								if(gameDesignWinter.stonewinter.isVisible) {
									gameDesignWinter.stonewinter.moveObj();
									gameDesignWinter.snowonstone.moveObj();
								}
								// The moon changes frame after frame 1000 of the round.
								if(count <= 1000) {
									gameDesignWinter.getMoon().setFrame(0);
								}
								else {
									gameDesignWinter.getMoon().setFrame(1);
								}
								for(int i = 0; i < gameDesignWinter.snow.max; i++)
									gameDesignWinter.snow.moveSnow(i);
								// Combo timing and message for the snow are refreshed from count
								// and the level before ComboSnow reads them.
								gameDesignWinter.snow.setTimeCombo(count);
								gameDesignWinter.snow.setMessage(LevelScreen.choice);
								ComboSnow(LevelScreen.choice);
								if(gameDesignWinter.spyhuhn_isDie) {
									if(count - gameDesignWinter.spyhuhn_temp <= 15) {
										if(count % 2 == 0) gameDesignWinter.getSpyhuhns().setVisible(true);
										else gameDesignWinter.getSpyhuhns().setVisible(false);
									}
									else gameDesignWinter.getSpyhuhns().setVisible(false);
								}
								gameDesignWinter.ruins.RuinsDie(count);
								// Falling icicles (11) drop 4 pixels a frame and kill any chicken
								// of groups 1 and 2 they touch, using pixel-level collision.
								for(int i = 0; i < 11; i++) {
									if(gameDesignWinter.icicle_isDie[i])
									gameDesignWinter.icicle[i].move(0, 4);
								}
								if(gameDesignWinter.nhen_isDie) {
									gameDesignWinter.getNhen().setVisible(false);
									gameDesignWinter.getTo().setVisible(false);
								}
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
								
								// The last argument of the fixed-position characters is their x
								// anchor: car 400, door 600, flower and oil 500.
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
								
								if(gameDesignSpring.car_isDie) {
									if(gameDesignSpring.getCars().getFrame() != gameDesignSpring.carsseq.length - 1)
										gameDesignSpring.getCars().nextFrame();
									else
										gameDesignSpring.getCars().setFrame(gameDesignSpring.carsseq.length - 1);
								}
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
								
								// A dead apple is held at the second-to-last frame, which also
								// marks the end of its fall.
								if(gameDesignSpring.apple_isDie)
									gameDesignSpring.getApples().setFrame(gameDesignSpring.applesseq.length - 2);
								if(gameDesignSpring.snail_isVisible) {
									if(!gameDesignSpring.snail_isDie) {
										// The snail moves only after 7 hits, one pixel every other
										// frame; reaching the apple plays its fall and pays 200
										// once.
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
										gameDesignSpring.getSnail().setFrameSequence(gameDesignSpring.snailseqdie);
										gameDesignSpring.getSnail().nextFrame();
									}
								}
								if(gameDesignSpring.scarecrow_isDie) {
									// A fallen scarecrow triggers Bunhin_Huhn once;
									// scarecrow_isCombo is cleared right after.
									if(gameDesignSpring.scarecrow_isCombo) {
										Bunhin_Huhn();
										gameDesignSpring.scarecrow_isCombo = false;
									}
									if(gameDesignSpring.getScarerows().getFrame() != gameDesignSpring.scarecrowsseq001.length - 1)
										gameDesignSpring.getScarerows().nextFrame();
									else
										gameDesignSpring.getScarerows().setFrame(gameDesignSpring.scarecrowsseq001.length - 1);
								}
								if(gameDesignSpring.coixay.isVisible) {
									gameDesignSpring.coixay.moveCoixaygio(count, getWidth(), gameDesignSpring.coixay.coixay.getX(), gameDesignSpring.coixay.coixay.getY());
									for(int i = 0; i < 4; i++) 
										if(gameDesignSpring.coixay.isDie[i]) {
											// A hit windmill blade blinks for 40 frames, then
											// stays hidden.
											if(count - gameDesignSpring.coixay.temp[i] < 40) {
												if(count % 2 == 0)
													gameDesignSpring.coixay.canhquat[i].setVisible(true);
												else
													gameDesignSpring.coixay.canhquat[i].setVisible(false);
											}
											else gameDesignSpring.coixay.canhquat[i].setVisible(false);
										}
								}
								gameDesignSpring.la.reset(count);
								for(int i = 0; i < gameDesignSpring.la.max; i++)
									if(gameDesignSpring.la.isMove[i]) {
										if(!gameDesignSpring.la.isDie[i])
											gameDesignSpring.la.moveLa(i, Rd(0,2), LevelScreen.choice);
										else gameDesignSpring.la.moveLaDie(i);
									}
								if(gameDesignSpring.bighuhn.isVisible) {
									if(!gameDesignSpring.bighuhn.isDie) {
										gameDesignSpring.bighuhn.bighuhnlive(count, viewPortX, getWidth());
									}
									else {
										gameDesignSpring.bighuhn.bighuhndie(count, viewPortX, getWidth());
									}
								}
								if(gameDesignSpring.flower_isVisible) {
									// Each of the 8 flowers swaps to its death sequence once,
									// plays it and then hides.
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
								// +100 once, when exactly 20 chickens are counted; bonus keeps it
								// from paying again.
								if(gameDesignSummer.bonus == false && gameDesignSummer.count_huhn == 20) {//bonus huhn
									score += 100;
									point.addPoint("+100", bl.getX(), bl.getY(), getHeight());
									gameDesignSummer.bonus = true;
									gameDesignSummer.temp_huhn = count;
								}
								
								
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
								if(gameDesignSummer.marzipan.isVisible) {
									if(!gameDesignSummer.marzipan.isDie)
										gameDesignSummer.marzipan.bighuhnlive(count, 600, true);
									else {
										gameDesignSummer.marzipan.bighuhndie1(count, 600);
										// A dead marzipan drifts right 1 pixel and falls faster
										// each frame by gra.
										gameDesignSummer.marzipan_v += gra;
										gameDesignSummer.marzipan.bighuhn.move(1, gameDesignSummer.marzipan_v);
									}
								}
								
								
								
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
								
								
								// Fish and shark jump once per animation cycle, then hide and
								// reappear at a random spot (x 0..270, y 120..130) after more than
								// 100 frames. A hit one hides and is reset the same way.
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
											gameDesignSummer.fish_isDie = true;
										}
									}
								}
								
								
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
											gameDesignSummer.shak_isDie = true;
										}
									}
								}
								
								
								for(int i = 0; i < gameDesignSummer.pollen.max; i++) {
									if(!gameDesignSummer.pollen.isDie[i])
										gameDesignSummer.pollen.movePollen(i, Rd(1, 4));
									else gameDesignSummer.pollen.pollenDie(i);
								}
								// Water splashes replay at a random spot on frames that are
								// multiples of 50.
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

								
								
								if(gameDesignSummer.boat_isVisible) {
									if(!gameDesignSummer.boat_isDie) {
										// After 5 hits the boat drifts down-left; once its x falls
										// below 590, the hit count is cleared and it stops.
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
								if(gameDesignSummer.picnic_isDie) {
									if(gameDesignSummer.getPicnics().getFrame() != gameDesignSummer.picnicseq.length - 1)
									gameDesignSummer.getPicnics().nextFrame();
								}
									
								for(int i = 0; i < 8; i++)
									if(gameDesignSummer.la_isDie[i]) gameDesignSummer.getLa()[i].setVisible(false);
								
								
							}//end if summer
						    // The reload sprite animates only while the bullet count is zero.
						    if(newbullet.count == 0) reload.nextFrame();

							// Combos are reset before being checked so a combo from an earlier
							// frame is not counted twice.
							resetCombo();
							checkCombo();
							// Score pop-ups rise one pixel a frame for up to 60 pixels and stop at
							// the top edge (40 on tall screens, 0 otherwise). remove(i) inside the
							// loop can shorten the list, so the entry after a removed one may wait
							// a frame.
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
							// When time reaches zero play ends; a level not passed shows the fail
							// dialog, a passed one goes to the wait before the score screen.
							if(time == 0) {
								gameState = false;
								if(!checkPassLevel(LevelScreen.choice)) dialogCheck = true;
							}
					}//end if !tipcheck
					else {
						hongtam = null;
						bulletImg = null;
						reloadbullet = null;
						// The tip is made once and reused.
						if(tip == null) tip = new Tip(this, newbullet.getTipImg());
						tip.update();
					}
				}//end if !exit
				else {
					if(dialogImg == null) dialogImg = Image.createImage("/img/dialog.png");
					// The dialog slides in 10 pixels a frame until centred (200 wide), and ecX
					// points the cursor at the chosen button.
					if(eX1 > getWidth() / 2 - 100) eX1 -= 10;
					else eX1 = getWidth() / 2 - 100;
					if(echoice == 1) ecX = eX1 + 40;
					else if(echoice == 2) ecX = eX1 + 120;
				}
			}//end if gameState
			else {
				if(dialogCheck) {
					count++;
					if(dialogImg == null) dialogImg = Image.createImage("/img/dialog.png");
					if(eX1 > getWidth() / 2 - 100) eX1 -= 10;
					else eX1 = getWidth() / 2 - 100;
					if(echoice == 1) ecX = eX1 + 35;
					else if(echoice == 2) ecX = eX1 + 115;
					else if(echoice == 3) ecX = eX1 + 65;
				}
				else {
				count++;
				count_gameover++;
				// After 40 frames of game over: a passed level records the score and unlocks the
				// next level only if this is the user's highest level and below 10, then the
				// high-score screen opens. Any error here is ignored, which skips the screen
				// change as well.
				if(count_gameover == 40) {
					try {
						if(checkPassLevel(LevelScreen.choice)) {
							MainGame.highScore.updateScores(MainGame.stage, score);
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
}
