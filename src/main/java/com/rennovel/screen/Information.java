/*
 * Shows the score target for the level picked in LevelScreen.choice before the game starts, with
 * OK and Back options. Once OK or fire is pressed, choose is set and every update grows a
 * rectangle from the top by 6 px. When it covers the screen, update builds a GameScreen, loads the
 * layout of the chosen level for the season in MainGame.stage, stops the music if sound is on, and
 * switches to the game. Back, from the right soft key or a tap, returns to LevelScreen.
 */
package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.MainGame;
import com.rennovel.utils.PiPoDesigner;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Information extends Screen {
	/**
	 * Height of the rectangle that present draws over the screen; it stays 0 until the player
	 * confirms.
	 */
	int PostY = 0;
	Image img;

	public Information(MainGame game) {
		super(game);
		init();
	}

	public void init() {
		setData();
		try {
			if (getHeight() > 260)
				img = Image.createImage("/img/menu.png");
			else
				img = Image.createImage("/img/menu2.png");
		} catch (IOException ex) {
		}
	}

	public void setData() {
		PostY = 0;
		choose = false;
	}

	public void pause() {

	}

	public void resume() {

	}

	public void dispose() {
		img = null;
	}
	/**
	 * Set only by fireKeyPressed, which OK taps also call; while true, update grows PostY.
	 */
	boolean choose;
	public void update() {
		// once confirmed, a curtain slides down before the game starts
		if (choose)
		PostY += 6;
		// For example, at a height of 320 the 54th update after confirming reaches 324 and starts
		// the switch.
		if (PostY >= getHeight()) {
			dispose();
			GameScreen gs = new GameScreen((MainGame) game);
			try {
				// The season in MainGame.stage picks which designer fills gs.lm for
				// LevelScreen.choice; only the autumn branch calls gs.setData afterwards.
				if (MainGame.stage == 3) {
					gs.gameDesignAutumn.updateLayerManagerForLm(gs.lm, LevelScreen.choice);
					gs.setData();
				} else if (MainGame.stage == 4) {
					gs.gameDesignWinter.updateLayerManagerForLm(gs.lm, LevelScreen.choice);
				} else if (MainGame.stage == 1) {
					gs.gameDesignSpring.updateLayerManagerForLm(gs.lm, LevelScreen.choice);
				} else if (MainGame.stage == 2) {
					gs.gameDesignSummer.updateLayerManagerForLm(gs.lm, LevelScreen.choice);
				}
			} catch (IOException ex) {
			}
			// The music is stopped only when the sound setting equals 1.
			if (MainGame.user.getGameSound() == 1) {
				MainGame.sound.stop();
			}
			game.setScreen(gs);
		}
	}

	public void present(Graphics g) {
		g.drawImage(img, getWidth() / 2 - img.getWidth() / 2, getHeight() / 2
				- img.getHeight() / 2, 0);
		PiPoDesigner.drawCenterString(g, "Press *"
				+ " to see the instructions", 0xff000000, 0xffffffff,
				getWidth() / 2, getHeight() / 2);
		// The targets shown here match the one-star scores in HighScoreScreen.Star for levels 1 to
		// 10.
		if (LevelScreen.choice == 1)
			PiPoDesigner.drawCenterString(g,
					"accumulated 200 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 2)
			PiPoDesigner.drawCenterString(g,
					"accumulated 250 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 3)
			PiPoDesigner.drawCenterString(g,
					"accumulated 300 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 4)
			PiPoDesigner.drawCenterString(g,
					"accumulated 350 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 5)
			PiPoDesigner.drawCenterString(g,
					"accumulated 400 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 6)
			PiPoDesigner.drawCenterString(g,
					"accumulated 450 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 7)
			PiPoDesigner.drawCenterString(g,
					"accumulated 500 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 8)
			PiPoDesigner.drawCenterString(g,
					"accumulated 600 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 9)
			PiPoDesigner.drawCenterString(g,
					"accumulated 700 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		else if (LevelScreen.choice == 10)
			PiPoDesigner.drawCenterString(g,
					"accumulated " + "\n"
							+ "800 points to go to the next", 0xff000000,
					0xffffffff, getWidth() / 2, getHeight() / 2 - 20);
		PiPoDesigner.drawCenterString(g, "Back", 0xff000000, 0xffffffff,
				getWidth() - 30, getHeight() - 20);
		PiPoDesigner.drawCenterString(g, "OK", 0xff000000, 0xffffffff,
				getWidth() / 2, getHeight() - 20);
		// Drawn last so the growing rectangle covers everything above it, in whatever colour g
		// already holds.
		g.fillRect(0, 0, getWidth(), PostY);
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
	}

	public void leftKeyPressed() {
	}

	public void fireKeyPressed() {
		choose = true;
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
		// OK is a 40 px wide area at the bottom centre, Back the rightmost 40 px; both are 30 px
		// tall.
		if(x >= getWidth() / 2 - 20 && x <= getWidth() / 2 + 20 && y >= getHeight() - 30  && y <= getHeight() ){
			fireKeyPressed();
		}else if(x >= getWidth() - 40 && x <= getWidth() && y >= getHeight() - 30  && y <= getHeight() ){
			softKeyRightPressed();
		}
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}
	protected void paint(Graphics g) {
		present(g);
	}
}
