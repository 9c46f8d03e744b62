/*
 * Shows a tip panel for the current stage: a centered background image, a grid of small marker
 * sprites with one per tip, and the text of the selected tip. The number of markers comes from
 * MainGame.stage when init runs. How many of them can be chosen comes from the level picked in
 * LevelScreen each time update runs. up and down move choice within that range with wraparound.
 * paint reads choice to pick the string from the stage's array, so update should run before paint
 * after the level changes.
 */
package com.rennovel.game;

import com.rennovel.screen.GameScreen;
import com.rennovel.screen.LevelScreen;
import com.rennovel.utils.PiPoDesigner;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Tip {
	private Image background;
	private GameScreen gameScreen;
	/**
	 * Marker count for the stage: 5, 10, 7 or 10 for stages 1 to 4, the same as the lengths of the
	 * four string arrays. It is left unchanged for any other stage.
	 */
	public int max;
	/**
	 * Index of the selected tip, used both as a sprite index and as an index into the stage's
	 * string array.
	 */
	public int choice;
	/**
	 * How many tips, counted from index 0, can be selected; set by setLevel.
	 */
	public int maxchoice;
	public Sprite[] tip;
	private String[] TipSpring = {
			"Shoot first few buds will be plus point",
			"Shoot first few new flowers It will be plus point",
			"Shoot scarecrow hat", "Shoot first few flowers will be plus point",
			"Shoot after building 7 times" };
	private String[] TipSummer = { "Shoot 20 birds", "Lighthouse shot \n3 times",
			"Shoot 10 pistil in the first 30 seconds",
			"Shoot 5 stone to ammo upgrade",
			"Upgraded ammunition \u00a0Boat shot 10 times",
			"Altar porcupines shoot straight", "you wash", "Balloon Shoot 4",
			"Fishing boat shot 10 times",
			"Upgraded ammunition \u00a0 you wash shoot the frog" };
	private String[] TipAutumn = { "Shoot 4 stone finish shoot the frog",
			"Shoot ammo upgrade 8 stone",
			"Upgrade rounds completed \u00a0 fire boat",
			"Shoot the spider : 1-3-20 times",
			"Shoot 'Em Up rocks out Current balloons",
			"Spiderman 3 matched Shoot \u00a0 Current balloons",
			"Shoot all the \u00a0 puppet parts" };
	private String[] TipWinter = { "Shoots 6 snowflakes",
			"Shoot 8 stone to \u00a0 ammo upgrade",
			"Upgrade rounds completed \u00a0 boat shot 3 times",
			"Upgrade rounds completed \u00a0 fire towers",
			"Shoot holes in the snow", "Upgrade rounds completed \u00a0 aviary shot",
			"Chicken Shoot ice", "Shoot 'Em ruins \u00a0 finish the mouse to shoot",
			"Upgraded ammunition \u00a0 Shoot ruins \u00a0 Shoot aviary \u00a0 gamebird",
			"Sold as complete ice \u00a0 shoot spider" };

	public Tip(GameScreen gameScreen, Image img) throws IOException {
		this.gameScreen = gameScreen;
		init(img);
	}

	public void init(Image tipImg) throws IOException {
		if (MainGame.stage == 1) {
			max = 5;
		} else if (MainGame.stage == 2) {
			max = 10;
		} else if (MainGame.stage == 3) {
			max = 7;
		} else if (MainGame.stage == 4) {
			max = 10;
		}
		// Loaded before the marker loop because the marker positions are computed from its size;
		// the panel is centered on the screen.
		background = Image.createImage("/img/backgroundtip240.png");
		tip = new Sprite[max];
		for (int i = 0; i < max; i++) {
			tip[i] = new Sprite(tipImg, 19, 25);
			// The first five markers form a column 20 px in from the panel's left edge, with rows
			// 30 px apart starting 45 px below its top. Indices 5 and up form a second column 50
			// px in, restarting at the first row, so tip 5 sits beside tip 0 (30*(5-4) equals
			// 30*(0+1)).
			if (i < 5) {
				tip[i].setPosition(gameScreen.getWidth() / 2
						- background.getWidth() / 2 + 20, gameScreen.getHeight()
						/ 2 - background.getHeight() / 2 + 15 + 30 * (i + 1));
			} else {
				tip[i].setPosition(gameScreen.getWidth() / 2
						- background.getWidth() / 2 + 50, gameScreen.getHeight()
						/ 2 - background.getHeight() / 2 + 15 + 30 * (i - 4));
			}

		}
	}

	public void update() {
		// Re-reads LevelScreen.choice on every update, so the selectable range follows the level
		// currently picked.
		setLevel(LevelScreen.choice);
		for (int i = 0; i < max; i++) {
			// Frame 0 for selectable markers, frame 2 for the rest; the selected marker is then
			// overwritten with frame 1.
			if (i < maxchoice) {
				tip[i].setFrame(0);
			} else {
				tip[i].setFrame(2);
			}
			tip[choice].setFrame(1);
		}
	}

	// number of unlocked tips for the chosen level in the current stage
	private void setLevel(int level) {
		// Thresholds differ per stage. For example, stage 2 with level 4 falls in the 3..5 branch
		// and gives 6 selectable tips, and stage 1 with level 7 or more gives all 5. A stage
		// outside 1..4 leaves maxchoice as it was.
		if (MainGame.stage == 1) {
			if (level < 3) {
				maxchoice = 1;
			} else if (level >= 3 && level < 5) {
				maxchoice = 2;
			} else if (level >= 5 && level < 6) {
				maxchoice = 3;
			} else if (level >= 6 && level < 7) {
				maxchoice = 4;
			} else if (level >= 7) {
				maxchoice = 5;
			}
		} else if (MainGame.stage == 2) {
			if (level < 2) {
				maxchoice = 3;
			} else if (level >= 2 && level < 3) {
				maxchoice = 5;
			} else if (level >= 3 && level < 6) {
				maxchoice = 6;
			} else if (level >= 6 && level < 7) {
				maxchoice = 8;
			} else if (level >= 7 && level < 8) {
				maxchoice = 9;
			} else if (level >= 8) {
				maxchoice = 10;
			}
		} else if (MainGame.stage == 3) {
			if (level < 2) {
				maxchoice = 1;
			} else if (level >= 2 && level < 3) {
				maxchoice = 3;
			} else if (level >= 3 && level < 4) {
				maxchoice = 4;
			} else if (level >= 4 && level < 5) {
				maxchoice = 6;
			} else if (level >= 5) {
				maxchoice = 7;
			}
		} else if (MainGame.stage == 4) {
			if (level < 2) {
				maxchoice = 1;
			} else if (level >= 2 && level < 3) {
				maxchoice = 4;
			} else if (level >= 3 && level < 4) {
				maxchoice = 6;
			} else if (level >= 4 && level < 6) {
				maxchoice = 7;
			} else if (level >= 6 && level < 7) {
				maxchoice = 8;
			} else if (level >= 7 && level < 8) {
				maxchoice = 9;
			} else if (level >= 8) {
				maxchoice = 10;
			}
		}
	}

	public void up() {
		// Wraps from the first tip to the last selectable one: with maxchoice 3, choice 0 becomes
		// 2.
		if (choice > 0) {
			choice--;
		} else {
			choice = maxchoice - 1;
		}
	}

	public void down() {
		// Wraps from the last selectable tip back to 0: with maxchoice 3, choice 2 becomes 0.
		if (choice < maxchoice - 1) {
			choice++;
		} else {
			choice = 0;
		}
	}

	public void paint(Graphics g) {
		g.drawImage(background, gameScreen.getWidth() / 2
				- background.getWidth() / 2, gameScreen.getHeight() / 2
				- background.getHeight() / 2, 0);
		// Draws every marker, including those at or beyond maxchoice, which show frame 2.
		for (int i = 0; i < max; i++) {
			tip[i].paint(g);
		}
		// The text is drawn centered 25 px right of and 20 px above screen center, with ARGB black
		// and white passed as the two colour arguments.
		if (MainGame.stage == 1) {
			PiPoDesigner.drawCenterString(g, TipSpring[choice], 0xff000000,
					0xffffffff, gameScreen.getWidth() / 2 + 25,
					gameScreen.getHeight() / 2 - 20);
		}else if (MainGame.stage == 2) {
			PiPoDesigner.drawCenterString(g, TipSummer[choice], 0xff000000,
					0xffffffff, gameScreen.getWidth() / 2 + 25,
					gameScreen.getHeight() / 2 - 20);
		}else if (MainGame.stage == 3) {
			PiPoDesigner.drawCenterString(g, TipAutumn[choice], 0xff000000,
					0xffffffff, gameScreen.getWidth() / 2 + 25,
					gameScreen.getHeight() / 2 - 20);
		}else if (MainGame.stage == 4) {
			PiPoDesigner.drawCenterString(g, TipWinter[choice], 0xff000000,
					0xffffffff, gameScreen.getWidth() / 2 + 25,
					gameScreen.getHeight() / 2 - 20);
		}
	}

	public void Destroy() {
		// Only the background reference is released; the marker sprites stay held in tip.
		background = null;
	}
}
