package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.Bullet;
import com.rennovel.game.MainGame;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.Tip;
import com.rennovel.game.WinterGameDesign;
import com.rennovel.utils.PiPoDesigner;
import com.rennovel.utils.StringValues;

import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/**
 * Screen for a running stage. gameState true draws play; false draws the end background with
 * either the extra-time dialog or the result text.
 */
public final class GameScreen extends Screen {

	public WinterGameDesign gameDesignWinter;
	public SummerGameDesign gameDesignSummer;

	public LayerManager lm;

	public MainGame mainGame;

	private int count;


	public int viewPortX, viewPortY = 0;

	private int score, time;

	private boolean gameState = true;

	private int postY_layer;

	private Sprite reload;
	private Bullet newbullet;

	private boolean exit;

	private int eX1;

	private Image background;

	private int echoice;

	private int ecX;


	private Tip tip;

	private boolean tipCheck;

	private boolean dialogCheck;
	private Image dialogImg;

	private int stringvalue_postY;

	private boolean stringValueCheck;

	public void present(Graphics g) {
		if (gameState) { // draw game
			if (!tipCheck) {
				lm.setViewWindow(viewPortX, viewPortY, this.getWidth(), this
						.getHeight());
				lm.paint(g, 0, postY_layer);
				newbullet.paint(g);
				try {
					presentCombo(g);
					if (MainGame.stage == 3) {

						presentTonhen(g);

					} else if (MainGame.stage == 4) {
						gameDesignWinter.snow.presentSnow(g, viewPortX, this
								.getWidth(), this.getHeight());

						if (gameDesignWinter.pecker_isDie
								&& count - gameDesignWinter.pecker_temp <= 15) {
							PiPoDesigner.drawCenterString(g, "BIRD-KILLER",
									-16777216, -1,
									getWidth() / 2, gameDesignWinter.getPecker()
											.getY());
						}

					} else if (MainGame.stage == 2) {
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

				// On screens taller than 260 pixels, strips of the background are drawn over the
				// top of the play area.
				if (this.mainGame.getHeight() > 260) {
					g.drawRegion(background, 0, 25, 240, 40, 0, 0, 0, 0);
					g.drawRegion(background, 0, background.getHeight() - 40,
							background.getWidth(), 40, 0, 0, 280, 0);
				}
				try {
					// With 10 or fewer seconds left the timer is skipped on every fifth frame, so
					// it blinks.
					if (time <= 10) {
						if (count % 5 != 0) {
							presentTime(g);
						}
					} else {
						presentTime(g);
					}
					drawAddScore(g, score + "", this.getWidth() - 50, 10);

					presentscore(g);
				} catch (IOException e) {
				}
				reload.paint(g);
				// The reload sprite shows only once the bullet count reaches zero.
				if (newbullet.count == 0) {
					reload.setVisible(true);
				} else {
					reload.setVisible(false);
				}
			} else {
				tip.paint(g);
			}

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
				g.drawRect(ecX, this.getHeight() / 2 + 8, 40, 20);
			}
		} else {
			g.drawImage(background, 0, 0, 0);
			if (dialogCheck) {
				g.drawImage(dialogImg, eX1, this.getHeight() / 2 - 40, 0);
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

					// Options 1 and 2 sit on the Yes/No row and get a 50-wide box; option 3 is
					// Terms, one row lower with a wider box.
					if (echoice == 1 || echoice == 2) {
						g.drawRect(ecX, this.getHeight() / 2 + 8, 50, 20);
					} else {
						g.drawRect(ecX, this.getHeight() / 2 + 28, 70, 20);
					}
				} else {

					// The clip limits the scrolling text to its box; it is reset to the full
					// screen before drawing OK.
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

		// The Back label appears only during play with no exit dialog, extra-time dialog or tip
		// open.
		if (gameState && !exit && !dialogCheck && !tipCheck) {
			PiPoDesigner.drawCenterString(g, "Back",
					-16777216, -1, 25, getHeight() - 30);
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
		Destroy();
	}

	public void upKeyPressed() {

		if (tipCheck) {
			tip.up();
		}
		// Scrolling the rebirth text moves it down 17 pixels per press, stopping once its top
		// reaches half the height minus 35, so it cannot scroll past its start.
		if (stringValueCheck && stringvalue_postY <= this.getHeight() / 2 - 35) {
			stringvalue_postY += 17;
		}
	}

	public void downKeyPressed() {

		if (tipCheck) {
			tip.down();
		}

		// Scrolling up moves the text 17 pixels per press until its top passes half the height
		// minus 246; the text is clipped to a 180x70 box, so this bounds how far it can scroll.
		if (stringValueCheck && stringvalue_postY >= this.getHeight() / 2 - 246) {
			stringvalue_postY -= 17;
		}
	}

	public void handleSms(boolean isSuccess) {
		if (isSuccess) {

			// A successful purchase adds 15 seconds and returns to play; eX1 set to the screen
			// width places the dialog's left edge at the right border.
			time += 15;
			dialogImg = null;
			gameState = true;
			dialogCheck = false;
			eX1 = getWidth();
			echoice = 1;
		} else {
			// On failure the game stays over; only the dialog closes and the selection resets to
			// the first option.
			dialogCheck = false;
			echoice = 1;
		}
	}

	public void rightKeyPressed() {
		if (!stringValueCheck) {
			if (exit) {
				if (echoice == 1) {
					echoice = 2;
				} else {
					echoice = 1;
				}
			} else if (dialogCheck) {
				// The extra-time dialog has three options (Yes, No, Terms) that wrap around 1..3;
				// the exit dialog only toggles between 1 and 2.
				if (echoice < 3) {
					echoice++;
				} else {
					echoice = 1;
				}
			}
		}
	}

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
}
