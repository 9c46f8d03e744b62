package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.Bullet;
import com.rennovel.game.MainGame;
import com.rennovel.game.SpringGameDesign;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.WinterGameDesign;
import com.rennovel.utils.MessagesSender;
import com.rennovel.utils.StringValues;

import java.io.IOException;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class GameScreen extends Screen {

	public AutumnGameDesign gameDesignAutumn;
	public WinterGameDesign gameDesignWinter;
	public SpringGameDesign gameDesignSpring;
	public SummerGameDesign gameDesignSummer;

	private Sprite bl;// object bullet
	private int count;// bien dem
	private int score;// diem
	private int time;// thoi gian
	private boolean gameState = true;// trang thai game

	private Point point;// hien thi diem khi ban trung
	private Point tempCombo;// diem combo
	private boolean is_layer;

	private Bullet newbullet;// Đạn súng
	private boolean exit;
	private int eX1;// toa do x cua hop thoai
	private int echoice;// chon dong y hay ko

	private boolean dialogCheck;
	private Image dialogImg;
	private MessagesSender sms;

	private boolean stringValueCheck;
	private int dieukhoanCheck;


	// Fire key: checks the shot against the targets of the current stage,
	// or confirms the choice in the open dialog.
	public void fireKeyPressed() {
		if (!exit) {
			if (gameState) {
				// Hit checks run only while bullets remain. With zero bullets the shot is ignored,
				// but the dialog handling below still runs.
				if (newbullet.count > 0) {
					is_layer = true;
					// fire() runs before any hit test. A shot that hits nothing still uses up a
					// bullet.
					newbullet.fire();
					// mua thu
					if(MainGame.stage == 3){
						// If a design getter throws IOException, the remaining checks for this
						// shot are skipped. Points already added in this call are kept.
						try {
							// huhn1
							for (int i = 0; i < gameDesignAutumn.huhn1.maxhuhn; i++) {
								if (!gameDesignAutumn.huhn1.isDie[i]) {
									if (bl.collidesWith(
											gameDesignAutumn.huhn1.huhn[i], true)) {// gap
																			// huhn
										if (checkCollisedhuhn1()) {
											// The combo is recorded before the target is marked
											// dead, so its position is taken from the sprite as it
											// is at the moment of the hit.
											addTempCombo(count);
											tempCombo.addPoint(
													gameDesignAutumn.huhn1.huhn[i].getX(),
													gameDesignAutumn.huhn1.huhn[i].getY(),
													getHeight());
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
		
							// Stones give 2 points each and raise count_stone. Other targets, such
							// as the frog time bonus, read that count.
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
										// Penalties never take the score below zero. For example,
										// a score of 10 minus 25 becomes 0, while the popup still
										// shows "-25".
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
									// The spaceship can only be hit once the huhn2 check passes.
									// Before that the bullet passes through it with no effect.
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
									// Hits on the boat count only after every stone is down. The
									// points come on exactly the third counted hit, which also
									// marks the boat dead and stores the tick in temp_thuyen.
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
								// Each scarecrow part has its own flag. One bullet that overlaps
								// several parts scores all of them in the same shot.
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
										point.addPoint("+20",
												gameDesignAutumn.getChanp().getX(),
												gameDesignAutumn.getChanp().getY(), getHeight());
									}
								}
								if (gameDesignAutumn.chant_isDie == false) {
									if (bl.collidesWith(gameDesignAutumn.getChant(), true)) {
										gameDesignAutumn.chant_isDie = true;
										score += 20;
										point.addPoint("+15",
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
										// The frog adds 5 seconds and turns on the balloons only
										// if exactly four stones are down when it is hit.
										if (gameDesignAutumn.count_stone == 4) {
											time += 5;
											gameDesignAutumn.isbongbay = true;
										}
										// temp_ech records the tick of the frog hit whether or not
										// the time bonus was given.
										gameDesignAutumn.temp_ech = count;
									}
								}
							}

							// nhen autumn
							if (gameDesignAutumn.nhen_isVisible == true) {
								// Every overlap raises count_nhen, even after the spider is gone
								// from the stone-based kill. Bonuses are paid only when the count
								// lands exactly on 1, 3 or 25.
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
										// The third spider hit also starts the balloon sequence
										// and stamps its start tick.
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
		
								// The counter has already been raised above. So a kill with fewer
								// than 25 hits pays 200, and the 25th or later hit reaches the
								// branch below instead. On the 25th hit with all stones down, the
								// score rises by 200 from the count bonus plus 866, which is 1066.
								if (checkAllStone()
										&& bl.collidesWith(gameDesignAutumn.getNhen(), true)
										&& gameDesignAutumn.is_nhendie == false
										&& gameDesignAutumn.count_nhen < 25) {
									score += 200;
									point.addPoint("+200",
											gameDesignAutumn.getNhen().getX(),
											gameDesignAutumn.getNhen().getY(),
											getHeight());
									// After either kill the spider is hidden and is_nhendie blocks
									// both kill branches. count_to goes back to 0.
									gameDesignAutumn.getNhen().setVisible(false);
									gameDesignAutumn.is_nhen = false;
									gameDesignAutumn.is_nhendie = true;
									gameDesignAutumn.count_to = 0;
								}
		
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
							if (gameDesignAutumn.bongbay_isVisible == true
									&& gameDesignAutumn.isbongbay) {
								// There are always twelve balloons here, so getBongbay() must
								// return at least 12 sprites. Frames 2 and above 4 score nothing,
								// but the balloon is still marked dead.
								for (int i = 0; i < 12; i++) {
									if (bl.collidesWith(gameDesignAutumn.getBongbay()[i],
											true)) {
										gameDesignAutumn.bongbay_isDie[i] = true;
										// The points depend on the balloon's current frame. Frame
										// 0 gives 1, frame 1 gives 2, frame 3 gives 3 and frame 4
										// gives 100.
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
								// Each windmill has four blades. Every blade scores 25 once, so
								// one windmill is worth at most 100.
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
			                                // In winter, level choice 9 with active snow triples
			                                // every reward. For example, huhn1 gives 15 instead of
			                                // 5, huhn2 30 instead of 10 and huhn3 75 instead of
			                                // 25.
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
								// Hank can only be hit once the ruins check passes. Until then,
								// collisions with him are ignored.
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
								if (bl.collidesWith(gameDesignWinter.getSchneeman(),
										true)) {
			                                gameDesignWinter.schneeman_isMove = true;
			                                gameDesignWinter.scheeman_count1++;
											// The direction comes from comparing the two centre
											// lines. If the bullet's centre is at or right of the
											// snowman's centre, it moves left (-1). For example, a
											// bullet at x 100 with width 20 has its centre at 110.
											// A snowman at x 90 with width 30 has its centre at
											// 105, so the speed is -1.
											if (bl.getX() + (bl.getWidth()) / 2 >= gameDesignWinter.getSchneeman().getX()
													+ (gameDesignWinter.getSchneeman().getWidth()) / 2) {
												gameDesignWinter.schneeman_speed = -1;
											} else {
												gameDesignWinter.schneeman_speed = 1;
											}
			                                // Only the first five snowman hits give points. From
			                                // the sixth on, the snowman still moves but scores
			                                // nothing.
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
								// Boat hits count only after every stone is down. The reward comes
								// on exactly the third counted hit.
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
			                                // Hitting the stone circle while 0 to 3 seconds are
			                                // left pays more: 50 instead of 20, or 150 instead of
			                                // 60 with the tripled reward.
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
								// The birdhouse pays only on exactly its second hit.
								// birdhouse_isDie is not set here, so that flag is controlled
								// elsewhere.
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
								if (gameDesignWinter.deerstand_huhnDie == false) {
									// The bird on the deer stand is hit by testing the bullet
									// against a fixed world box, x 673 to 680 and y 76 to 86, not
									// by a sprite collision.
									if (bl.getX() >= 673 && bl.getX() <= 680) {
										if (bl.getY() >= 76 && bl.getY() <= 86) {
			                                gameDesignWinter.deerstand_huhnDie = true;
			                                // The bird hit already raises deerstand_count to 1.
			                                // Later hits on the stand with all stones down take it
			                                // to 2 and then 4, and those are the two counts that
			                                // pay.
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
									// The plane gives 15 extra seconds at most once per game, and
									// only while extraTime is positive. The score penalty applies
									// on every plane hit regardless.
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
								if (!gameDesignWinter.stonewinter.isDie[i]) {
									if (bl.collidesWith(gameDesignWinter.stonewinter.obj[i], true)) {
									gameDesignWinter.stonewinter.isDie[i] = true;
									// snowonstone shares its index with stonewinter, so its array
									// must be at least stonewinter.max long.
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
											if (gameDesignWinter.ruins.count[i] >= 3) {
			                                    gameDesignWinter.ruins.isDie[i] = true;
			                                    // ruins.temp stores the tick of the kill for each
			                                    // ruin separately.
			                                    gameDesignWinter.ruins.temp[i] = count;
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
								for (int i = 0; i < gameDesignWinter.snow.max; i++) {
									// Snowflakes are never marked dead here, so the same flake can
									// score again on a later shot.
									if (gameDesignWinter.snow.x[i] >= bl.getX() + 8
											&& gameDesignWinter.snow.x[i] <= bl.getX() + 16) {
										if (gameDesignWinter.snow.y[i]-40 >= bl.getY() + 10
												&& gameDesignWinter.snow.y[i]-40 <= bl.getY() + 14) {
											// snow.count is raised only in the tall-screen branch.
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
								if (gameDesignWinter.icicle_isDie[i] ==false) {
									if (bl.collidesWith(gameDesignWinter.icicle[i], true)) {
										if (checkAllStone()) {
											gameDesignWinter.icicle_isDie[i]= true;
				                            // For icicles the tripled reward depends on level
				                            // choice 9 alone, without the active-snow condition
				                            // used elsewhere in winter.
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
							// Shots landing in the fixed box x 929 to 959, y 0 to 240 leave a
							// bullet hole. The count caps at 30, so from the 31st such shot on no
							// new hole is placed.
							if(bl.getX()>=929 && bl.getX()<=959 && bl.getY()>=0 && bl.getY()<=240) {
								if(gameDesignSpring.butllethold_count  < 30) {
									gameDesignSpring.getBullethold()[gameDesignSpring.butllethold_count].setPosition(bl.getX()+5, bl.getY()+5);
									gameDesignSpring.getBullethold()[gameDesignSpring.butllethold_count].setVisible(true);
									gameDesignSpring.butllethold_count ++;
								}
							}
							
				  			//huhn1
			             for(int i=0;i<gameDesignSpring.huhn1.maxhuhn;i++){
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
			                // The spring car is hit through a fixed coordinate box, x 695 to 735
			                // and y 170 to 190, not through its sprite.
			                if(bl.getX()>=695 && bl.getX()<=735 && bl.getY()>=170 && bl.getY()<=190) {
								gameDesignSpring.car_isDie = true;
								score += 10;
								point.addPoint("+10", bl.getX(), bl.getY(),getHeight());
							}
			             }
			             
			             //apple
          	             if(gameDesignSpring.apple_isDie==false){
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
	                  	   // Shots landing in this small box raise snail_count without touching
	                  	   // the snail itself. Hitting the snail sprite costs 20 points instead.
	                  	   if(bl.getX()>=510 && bl.getX()<=515 && bl.getY()>=137 && bl.getY()<=145){
		        	              gameDesignSpring.snail_count++;
	                  	   }
	                   	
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
	                     if(bl.collidesWith(gameDesignSpring.getSignpost(), true)){
                           if(score >= 25){
	        	            score-=25;
                           }
	        	           else{
                        	score = 0;
                            }
                         point.addPoint("-25", bl.getX(), bl.getY(),getHeight());
	                    }
	                 // Shots in the upper box set the signpost to frame 1. Shots in either of the
	                 // two left boxes set it back to frame 0. The frame is changed only when it
	                 // differs.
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
	                     if(bl.collidesWith(gameDesignSpring.getHuhnbeehive(),true)){
	        	              gameDesignSpring.huhnbeehive_isDie=true;
	        	              score+=25;
	        	              point.addPoint("+25", gameDesignSpring.getHuhnbeehive().getX(),gameDesignSpring.getHuhnbeehive().getY(),getHeight());
	                     }
	                   }
	                     
	                     //scarcrow
	                     if(gameDesignSpring.scarecrow_isVisible==true && gameDesignSpring.scarecrow_isDie==false){
	                  	   // The scarecrow has a fixed 10 by 5 hit box. A hit there scores and
	                  	   // also sets scarecrow_isCombo.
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
	                                 // coixay.temp stores the tick at which each blade was shot
	                                 // down.
	                                 gameDesignSpring.coixay.temp[i]=count;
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
	                	  // A leaf still overlapping the leaf layer cannot be collected. Only
	                	  // leaves that have fallen clear of it score.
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
		                   		 for(int i =0;i<8; i++){
		                   			 if(gameDesignSpring.flower_isDie[i]==false){
		                        			if(bl.collidesWith(gameDesignSpring.getFlowers()[i], true)){
		                        				gameDesignSpring.flower_isDie[i]=true;
		                				          // Flower rewards depend on the level choice. At
		                				          // choice 1, flowers 3 and 7 give 22 each and the
		                				          // others cost 2.
		                				          if(LevelScreen.choice == 1){
			                            			if(i%4==3){
			                            				score+=22;
						        	                    point.addPoint("+22", bl.getX(),bl.getY(),getHeight());
		                            			}else{
		                            				score-=2;
                                                    point.addPoint("-2", bl.getX(),bl.getY(),getHeight());
		                            			     }
			                            	

			                            	}else if(LevelScreen.choice == 3){
			                            		 // At choice 3, flowers 0, 3 and 6 cost 5, flowers 1,
			                            		 // 4 and 7 add 15, and flowers 2 and 5 add 33.
			                            		 if(i%3==0){
			                            			 score-=5;
						        	                 point.addPoint("-5", bl.getX(),bl.getY(),getHeight());
		                            			 }else if(i%3==1){
			                  						score+=15;
											        point.addPoint("+12", bl.getX(),bl.getY(),getHeight());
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
			  	              if(gameDesignSummer.huhn1.isDie[i]==false){
			  	               if(bl.collidesWith(gameDesignSummer.huhn1.huhn[i],true)){//gap huhn
			  	            	if(checkCollisedhuhn1()){
			  	                   addTempCombo(count);
				                   tempCombo.addPoint(gameDesignSummer.huhn1.huhn[i].getX(),gameDesignSummer.huhn1.huhn[i].getY(),getHeight());
			  	               	   gameDesignSummer.huhn1.isDie[i]=true;
			  	              	   score+=5;
			  	              	   point.addPoint("+5",gameDesignSummer.huhn1.huhn[i].getX(),gameDesignSummer.huhn1.huhn[i].getY(),getHeight());
			  	                   // count_huhn counts every small-target kill in summer, across
			  	                   // all three groups.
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
					                        		// This target pays only after ten fish or five
					                        		// stones, and only once marzipan is dead. Otherwise
					                        		// the hit leaves it alive.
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
					                        		// The hedgehog pays 100 if habit died less than 40
					                        		// ticks earlier, and 25 otherwise. For example,
					                        		// habit killed at tick 200 and the hedgehog hit at
					                        		// 230 is 30 ticks apart, which gives 100.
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
					                        		// Hitting marzipan while it shows frames 0 to 3 or
					                        		// 68 to 71 costs 25. On other frames it dies only if
					                        		// the fish or stone condition holds; if that
					                        		// condition fails, the hit does nothing.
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
					                      		// Shipkiller hits count only after ten fish or five
					                      		// stones. It dies and pays 200 on exactly the tenth
					                      		// counted hit.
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
							            	      // The woodpecker pays double, 50 instead of 25, when
							            	      // 5 seconds or fewer remain.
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
								        		  // The tenth pollen hit gives 100 extra when at least
								        		  // 60 seconds remain. Every pollen hit also adds its
								        		  // normal 1 point.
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
								                    	  gameDesignSummer.count_hotair++;
									               	  		if(score>=25){
												                      score-=25;
												                  }else{
												                     score=0;
												                  }
										                  point.addPoint("-25", gameDesignSummer.hotairballon.obj.getX(), gameDesignSummer.hotairballon.obj.getY(),getHeight());
												          // The fourth balloon hit still charges the 25
												          // penalty first, so it nets 175 unless the clamp at
												          // zero kicked in.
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
							                        		// While the boat is right of x 590, hits are counted
							                        		// freely. Left of 590, hits count only after five
							                        		// stones or ten fish, and the third count there pays
							                        		// 50. For example, two free hits at x 600 followed
							                        		// by one qualifying hit at x 500 makes the count 3,
							                        		// which pays.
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
						        	  // The picnic pays by time left: 85 seconds or more gives 50,
						        	  // 5 or fewer gives 5 plus 5 extra seconds, and anything else
						        	  // gives 10.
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
							           // There are always eight summer leaves, so getLa() must
							           // return at least 8 sprites.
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
				// The dialog only reacts once it has slid to its resting position at half the
				// width minus 100. While it is still moving, a fire press does nothing here.
				if (eX1 == getWidth()/2 - 100) {
					if (echoice == 1) {
						// Option 1 sends the message on every confirmed press. Nothing here closes
						// the dialog or limits repeats.
						sms.sendSms(StringValues.NUMBER_REBIRTH, StringValues.CONTENT_REBIRTH);
					} else if (echoice == 2) {
						// Option 2 only closes the dialog. The game state and the score are left
						// as they are.
						dialogCheck = false;
					} else if (echoice == 3) {
						stringValueCheck = true;
						dieukhoanCheck++;

					}
					// This check runs after the choice is handled. The first press of option 3
					// takes dieukhoanCheck from 0 to 1 and shows the string values. The second
					// press takes it to 2, which hides them again and resets the counter to 0, so
					// option 3 toggles.
					if (dieukhoanCheck == 2) {
						stringValueCheck = false;
						dieukhoanCheck = 0;
					}

				}
			}

		} else {
			// The exit dialog uses the same resting-position rule as the in-game dialog. Presses
			// made while it is still sliding are ignored.
			if (eX1 == getWidth() / 2 - 100) {
				if (echoice == 1) {
					// Only the design for the current stage is destroyed before leaving for the
					// level screen. Stage 3 is autumn, 4 winter, 2 summer and 1 spring.
					if(MainGame.stage == 3){
						gameDesignAutumn.Destroy();
					} else if(MainGame.stage == 4){
						gameDesignWinter.Destroy();
					} else if(MainGame.stage ==2) {
						gameDesignSummer.Destroy();
					} else if(MainGame.stage==1) {
						gameDesignSpring.Destroy();
					}
					// The menu sound plays only when the user's sound setting is 1.
					if (MainGame.user.getGameSound() == 1)
						MainGame.sound.play();
					game.setScreen(new LevelScreen((MainGame) game));
				} else {
					// Any other choice cancels the exit. Setting eX1 to the full width parks the
					// dialog off the right edge, so it has to slide in again before it can be
					// confirmed.
					dialogImg = null;
					exit = false;
					eX1 = getWidth();
				}
			}
		}
	}
}
