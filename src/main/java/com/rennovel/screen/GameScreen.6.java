package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.MainGame;
import com.rennovel.game.WinterGameDesign;
import com.rennovel.utils.PiPoDesigner;

import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Combo and snow scoring logic, combo drawing, and the collision checks
 * against the stage backgrounds.
 */
public final class GameScreen extends Screen {

	public AutumnGameDesign gameDesignAutumn;
	public WinterGameDesign gameDesignWinter;

	private Sprite bl;

	public int viewPortX;
	private int score;
	private int time;
	private Point point;
	private Point tempCombo;

	private int temp_combo[] = new int[6];
	private int last_combo[] = new int[6];
	private int count_combo = 0;
	private int combo;
	private String combodiem;
	private int comboX;
	private int comboY;
	private int lastComboY;

	/**
	 * Applies the snow bonus for the given level once snow.count reaches 6. checkadddScore is set
	 * when the effect fires, so each level pays out only once. Levels 1 to 5 add or subtract a
	 * fixed amount and show it at screen centre. Level 7 sets the score to 0, and level 10 sets
	 * time to 90.
	 */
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
					gameDesignWinter.snow.timebonus = 200;
					gameDesignWinter.snow.timesleep = time;
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
			// This countdown runs on every call at level 6, even before the bonus is triggered. As
			// long as it stays above 0, time is held at the value saved when the bonus fired, for
			// about 200 calls.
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
			// At level 8 reaching six only arms checkActive. checkadddScore stays false until the
			// schneeman sequence finishes, so the sequence keeps running on later calls.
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
							// The schneeman is marked dead only when its whole width fits inside
							// the boat, measured from 10 pixels past the boat's left edge.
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
							// schneeman_count goes up each call after the hit. The +50 is paid
							// only on the first of those calls, and the sprite sinks one pixel per
							// call until it is hidden after more than 10 calls.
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
						// Mirrors the sprite when the speed is zero or positive. schneeman_speed
						// is only ever set to 2 here, so the sprite appears mirrored while it
						// moves right.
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
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					gameDesignWinter.snow.checkActive = true;
					gameDesignWinter.snow.timebonus = 600;
					gameDesignWinter.snow.checkadddScore = true;
				}
			}
			// Level 9 keeps checkActive on for 600 calls after it fires, then turns it off. Before
			// it fires the count is whatever snow.timebonus already holds.
			if (gameDesignWinter.snow.timebonus > 0) {
				gameDesignWinter.snow.timebonus--;
			} else {
				gameDesignWinter.snow.checkActive = false;
			}
		} else if (level == 10) {
			if (!gameDesignWinter.snow.checkadddScore) {
				if (gameDesignWinter.snow.count >= 6) {
					time = 90;
					gameDesignWinter.snow.checkadddScore = true;
				}
			}

		}

	}

	/**
	 * Records the given count into a six-slot history used by checkCombo. The first six calls fill
	 * slots 0 to 5 in order. After that the oldest entry is dropped and the new count always lands
	 * in slot 5, so slot 5 holds the newest value once the history is full.
	 */
	private void addTempCombo(int count) {
		if (count_combo < 6) {
			temp_combo[count_combo] = count;
			count_combo++;
		} else {
			// Each pass shifts one entry left and rewrites slot 5 with count. After the loop slots
			// 0 to 4 hold the old slots 1 to 5 and slot 5 holds count. For example, {1,2,3,4,5,6}
			// with count 7 becomes {2,3,4,5,6,7}.
			for (int i = 0; i < 5; i++) {
				temp_combo[i] = temp_combo[i + 1];
				temp_combo[5] = count;
			}

		}

	}

	/**
	 * Clears the whole history once combo exceeds the newest entry by more than 30, so a later
	 * combo cannot join entries that are too far apart. combo only ever holds 0 or 2 to 5 here, so
	 * this test rests on the values temp_combo holds.
	 */
	private void resetCombo() {
		if (combo - temp_combo[5] > 30) {
			for (int i = 0; i < 6; i++) {
				temp_combo[i] = 0;
			}
		}

	}

	/**
	 * Scans the history for runs of close counts, longest run first, and awards one combo per
	 * call. A six-entry run within 75 gives +20, five entries within 50 give +15, four within 35
	 * give +10, and three within 25 give +5. Slots holding 0 never match, so freshly cleared slots
	 * cannot produce a combo.
	 */
	private void checkCombo() {
		// last_combo guards against paying the same window twice. The entry that ends the run is
		// stored per slot, and a branch fires again only when that slot holds a different value.
		if ((temp_combo[5] - temp_combo[0] < 75) && (temp_combo[5] > 0)
				&& (temp_combo[0] > 0) && (temp_combo[5] != last_combo[5])) {

			combodiem = "I Is Not Worthy +" + 20;
			// Every matching branch copies the screen position of the run's last entry from the
			// same slot index. The floating text is shown there, and lastComboY remembers its
			// starting height.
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

	/**
	 * Draws the last combo text and moves it up one pixel per call. comboX is a world coordinate,
	 * so viewPortX is subtracted to turn it into a screen position.
	 */
	private void presentCombo(Graphics g) {
		g.setColor(255, 255, 255);
		// the combo text floats upward for 15 pixels, then disappears
		if ((lastComboY - comboY) < 15) {
			comboY--;
			PiPoDesigner.drawCenterString(g, combodiem, 0xff000000, 0xffffffff,
					comboX - viewPortX, comboY);
		} else {
			// Once the text has risen 15 pixels it is cleared, and nothing more is drawn until
			// checkCombo sets a new starting point.
			combodiem = "";
		}
	}

	/**
	 * Returns false when the centre of bl lies in the strip with y from 230 to 240 and x from 0 to
	 * 1350, and true everywhere else.
	 */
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

	/**
	 * Tests the centre of bl against the hand-placed rectangles of the current stage's background.
	 * It returns false on a hit and true otherwise. Bounds are inclusive, and any stage other than
	 * 1 to 4 always returns true.
	 */
	private boolean checkCollisedhuhn2() throws IOException {
		boolean check = true;

		int x = bl.getX() + bl.getWidth() / 2;
		int y = bl.getY() + bl.getHeight() / 2;

		// Stage 3 also counts the whole width of the autumn layer between y 170 and 240 as a hit,
		// so gameDesignAutumn must be set up for this stage.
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
					|| ((x >= 1085) && (x <= 1195) && (y >= 1140) && (y <= 240))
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

}
