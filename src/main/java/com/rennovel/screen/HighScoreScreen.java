/*
 * Shows the saved best scores of one of four seasons, ten levels each, with a star rating for
 * every level, and lets the player cycle through the seasons or go back to the level screen. The
 * field stage, kept between 1 and 4, picks both the title in option and a block of ten entries in
 * the flat high score array at (stage - 1) * 10 + i. present draws the background at postX/postY,
 * which setData loads and computes. Each update raises count, which present uses to blink the row
 * of the level just played.
 */
package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.MainGame;
import com.rennovel.utils.PiPoDesigner;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HighScoreScreen extends Screen {
	Image img;
	/**
	 * Indexed by stage - 1, so stage has to stay within 1..4.
	 */
	private String[] option = { "Spring Season", "Summer Season","Autumn Season","Winter Season"};
	public int stage = 0;

	public HighScoreScreen(MainGame game) {
		super(game);
		init();
	}

	public void init() {
		stage = 1;
		
	}

	public void setState(int n) {
		stage = n;
	}

	public void setData() {
		try {
			// Screens taller than 260 px use menu.png, others menu2.png; the image is then
			// centred, e.g. width 240 and image width 200 give postX 20.
			if (getHeight() > 260)
				img = Image.createImage("/img/menu.png");
			else
				img = Image.createImage("/img/menu2.png");
		} catch (IOException ex) {
		}
		postX = getWidth() / 2 - img.getWidth() / 2;
		postY = getHeight() / 2 - img.getHeight() / 2;
	}

	public void pause() {

	}

	public void resume() {

	}

	public void dispose() {
		img = null;
	}

	public void update() {
		// present hides the blinking row on frames where count % 4 is 0, so that row shows on
		// three frames out of four.
		count++;
	}
	int count;
	public void present(Graphics g) {
		g.setColor(0xffffff);
		g.drawImage(img, postX, postY, 0);
		PiPoDesigner.drawCenterString(g, option[stage - 1], 0xff000000, 0xffffffff,
				getWidth() / 2, 20);
		PiPoDesigner.drawCenterString(g, "Back", 0xff000000, 0xffffffff,
				getWidth() - 25, getHeight() - 20);
		g.setColor(0xff0000);
		// The two red arrows sit at y 20..40, near each side, matching the tap zones in
		// pointerPressed.
		g.fillTriangle(getWidth() - 20, 20, getWidth() - 20, 40, getWidth() - 10, 30);
		g.fillTriangle(20, 20, 20, 40, 10, 30);
		// draw high score
		int t = 0;
		// Row i shows level i + 1 at y = 20 + (i + 1) * height / 12; at a height of 240 the rows
		// fall at 40, 60, ... up to 220.
		for (int i = 0; i < 10; i++) {
			try {
				// For example, stage 2 and i = 3 read entry 13, the fourth level of the second
				// season.
				t = Star(stage, i + 1, MainGame.highScore.getValues()[(stage - 1) * 10 + i]);
				// the level just played blinks
				if ((i + 1) == LevelScreen.choice && stage == MainGame.stage) {
					if (count % 4 != 0){
						for (int j = 0; j < t; j++) {
							// Stars are spaced 10 px apart, starting 10 px left of centre.
							PiPoDesigner.drawCenterString(g, "*", 0xff000000,
									0xffffffff, getWidth() / 2 - 10 + 10 * j, 20
											+ (i + 1) * getHeight() / 12);
						}
						PiPoDesigner.drawCenterString(g, "Lv" , 0xff000000,
								0xffffffff, getWidth() / 2 - 78, 20 + (i + 1)
										* getHeight() / 12);
						drawAddScore(g, "" + (i + 1), (getWidth() / 2 - 70),
								20 + (i + 1) * getHeight() / 12);
						drawAddScore(g, MainGame.highScore.getValues()[(stage - 1) * 10 + i] + "",
								(getWidth() / 2 + 50), 20 + (i + 1)
										* getHeight() / 12);
					}
				} else {
					for (int j = 0; j < t; j++) {
						PiPoDesigner.drawCenterString(g, "*", 0xff000000,
								0xffffffff, getWidth() / 2 - 10 + 10 * j, 20
										+ (i + 1) * getHeight() / 12);
					}
					PiPoDesigner.drawCenterString(g, "Lv" , 0xff000000,
							0xffffffff, getWidth() / 2 - 78, 20 + (i + 1)
									* getHeight() / 12);
					drawAddScore(g, "" + (i + 1), (getWidth() / 2 - 70),
							20 + (i + 1) * getHeight() / 12);
					drawAddScore(g, MainGame.highScore.getValues()[(stage - 1) * 10 + i] + "", (getWidth() / 2 + 50), 20 + (i + 1)
									* getHeight() / 12);
				}
			} catch (IOException ex) {
			}
		}
	}

	public void handleSms(boolean isDelivered) {
		
	}
	
	public void switchScreen() {

	}

	public void upKeyPressed() {

	}

	public void downKeyPressed() {

	}

	public void rightKeyPressed() {
		// Wraps forward from season 4 to season 1.
		if (stage < 4)
			stage++;
		else
			stage = 1;
	}

	public void leftKeyPressed() {
		// Wraps back from season 1 to season 4.
		if (stage > 1)
			stage--;
		else
			stage = 4;
	}

	public void fireKeyPressed() {
		img =null;
		game.setScreen(new LevelScreen((MainGame) game));
		
	}

	public void softKeyLeftPressed() {

	}

	public void softKeyRightPressed() {
		img =null;
		game.setScreen(new LevelScreen((MainGame) game));
		
	}

	public void numberKeyPressed(int keyCode) {

	}

	public void upKeyRealeased() {

	}

	public void downKeyRealeased() {

	}

	public void rightKeyRealeased() {

	}

	public void leftKeyRealeased() {

	}

	public void upKeytRepeated() {

	}

	public void downKeyRepeated() {

	}

	public void rightKeyRepeated() {

	}

	public void leftKeyRepeated() {

	}

	public void pointerPressed(int x, int y) {
		// Back is a 35x25 area in the bottom right corner; the arrows are 20x20 areas at the top
		// right and top left.
		if(x >= getWidth() - 35 && x <= getWidth() && y >= getHeight() - 25 && y <= getHeight()){
			game.setScreen(new LevelScreen((MainGame) game));
		}else if(x >= getWidth() - 20 && x <= getWidth() && y >= 20 && y <=40 ){
			rightKeyPressed();
		}else if(x >= 0 && x <= 20 && y >= 20 && y <=40 ){
			leftKeyPressed();
		}
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}
	protected void paint(Graphics g) {
		present(g);
	}
	int postX;
	int postY;
	/**
	 * Maps a score to 0..3 stars using three rising thresholds per level, e.g. level 1 with a
	 * score of 260 reaches the 250 mark but not 300, so it gets 2; levels outside 1..10 give 0.
	 */
	public int Star(int stage, int level, int score) {
		int star = 0;
		if (level == 1) {
			if (score >= 300) {
				star = 3;
			} else if (score >= 250 && score < 300) {
				star = 2;
			} else if (score >= 200 && score < 250) {
				star = 1;
			} else if (star < 200) {
				star = 0;
			}
		} else if (level == 2) {
			if (score >= 350) {
				star = 3;
			} else if (score >= 300 && score < 350) {
				star = 2;
			} else if (score >= 250 && score < 300) {
				star = 1;
			} else if (star < 250) {
				star = 0;
			}
		} else if (level == 3) {
			if (score >= 400) {
				star = 3;
			} else if (score >= 350 && score < 400) {
				star = 2;
			} else if (score >= 300 && score < 350) {
				star = 1;
			} else if (star < 300) {
				star = 0;
			}
		}
		else if (level == 4) {
			if (score >= 450) {
				star = 3;
			} else if (score >= 400 && score < 450) {
				star = 2;
			} else if (score >= 350 && score < 400) {
				star = 1;
			} else if (star < 350) {
				star = 0;
			}
		}
		else if (level == 5) {
			if (score >= 500) {
				star = 3;
			} else if (score >= 450 && score < 500) {
				star = 2;
			} else if (score >= 400 && score < 450) {
				star = 1;
			} else if (star < 400) {
				star = 0;
			}
		}
		else if (level == 6) {
			if (score >= 600) {
				star = 3;
			} else if (score >= 550 && score < 600) {
				star = 2;
			} else if (score >= 450 && score < 550) {
				star = 1;
			} else if (star < 450) {
				star = 0;
			}
		}
		else if (level == 7) {
			if (score >= 700) {
				star = 3;
			} else if (score >= 600 && score < 700) {
				star = 2;
			} else if (score >= 500 && score < 600) {
				star = 1;
			} else if (star < 500) {
				star = 0;
			}
		}
		else if (level == 8) {
			if (score >= 750) {
				star = 3;
			} else if (score >= 700 && score < 750) {
				star = 2;
			} else if (score >= 600 && score < 700) {
				star = 1;
			} else if (star < 600) {
				star = 0;
			}
		}
		else if (level == 9) {
			if (score >= 900) {
				star = 3;
			} else if (score >= 800 && score < 900) {
				star = 2;
			} else if (score >= 700 && score < 800) {
				star = 1;
			} else if (star < 700) {
				star = 0;
			}
		}
		else if (level == 10) {
			if (score >= 1200) {
				star = 3;
			} else if (score >= 1000 && score < 1200) {
				star = 2;
			} else if (score >= 800 && score < 1000) {
				star = 1;
			} else if (star < 800) {
				star = 0;
			}
		}
		return star;

	}
	public void drawAddScore(Graphics g, String line, int x, int y)
			throws IOException {
		// The digit strip is loaded again on each call, so every drawn number reads the image
		// afresh.
		Image imgNoAddScore = Image.createImage("/img/number.png");
		// The strip is cut into cells of width / 12: cell 0 is '+', cell 1 is '-', and cells 2..11
		// are the digits.
		int offset = imgNoAddScore.getWidth() / 12;
		int srcX = 0, srcWidth = 0;
		for (int i = 0; i < line.length(); ++i) {
			char character = line.charAt(i);
			if (character == ' ') {
				// A space moves x on by one cell without drawing anything.
				x += offset;
				continue;
			}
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
				// Digit c uses cell (c - '0') + 2, e.g. '7' gives 7 + 2 = 9, so srcX = 9 * offset.
				srcX = (character - 48) * offset + 2 * offset;
				srcWidth = offset;
			}
			g.drawRegion(imgNoAddScore, srcX, 0, srcWidth,
					imgNoAddScore.getHeight(), 0, x, y, Graphics.TOP | Graphics.LEFT);
			// Each glyph is followed by a 1 px gap.
			x += srcWidth + 1;
		}
	}
}
