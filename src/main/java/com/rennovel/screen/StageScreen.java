package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.MainGame;
import com.rennovel.utils.MessagesSender;
import com.rennovel.utils.PiPoDesigner;
import com.rennovel.utils.SmsManager;
import com.rennovel.utils.StringValues;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Start screen: the four seasons, one row each (1 spring, 2 summer, 3 autumn, 4 winter). Seasons
 * 2-4 stay locked until the game is activated by SMS; the left soft key switches the sound and the
 * right soft key leaves the game.
 */
public class StageScreen extends Screen {
	/**
	 * Entry i is season i + 1; choice and stage are 1-based (1..4).
	 */
	private String[] option = { "Spring Season", "Summer Season","Autumn Season","Winter Season"};
	public int choice;
	int count;
	MainGame game;
	Image img;
	Image lock;
	Image dialogImg;
	/**
	 * Activation offer shown: echoice 1 is Yes, 2 is No.
	 */
	public boolean dialogCheck;
	public int echoice;
	int stringvalue_postY;
	private MessagesSender sms;

	public StageScreen(MainGame game) {
		super(game);
		this.game = game;
		init();
	}

	public void init() {
		// Reads back the season stored by switchScreen, so returning here starts on the same row.
		choice = MainGame.stage;
		count = 0;
		dialogCheck = false;
		echoice = 1;
		sms = new MessagesSender(this, new SmsManager());
		try {
			lock = Image.createImage("/img/lock.png");
			dialogImg = Image.createImage("/img/dialog.png");
			// Screens taller than 260 pixels get the larger background.
			if (getHeight() > 260) {
				img = Image.createImage("/img/menu.png");
			}else{
				img = Image.createImage("/img/menu2.png");
			}
		} catch (IOException ex) {
		}
		// The menu music plays only when the user's sound setting is 1.
		if (MainGame.user.getGameSound() == 1)
			MainGame.sound.play();
	}

	/**
	 * Seasons 2-4 need the activated game.
	 */
	public boolean isLocked(int stage) {
		// Season 1 is never locked.
		return stage > 1 && MainGame.user.getGameActive() == 0;
	}

	public void update() {
		count++;
	}

	public void present(Graphics g) {
		g.drawImage(img, getWidth() / 2 - img.getWidth() / 2,getHeight() / 2 - img.getHeight() / 2, 0);
		if (dialogCheck) {
			g.drawImage(dialogImg, getWidth() / 2 - 100, getHeight() / 2 - 40, 0);
			// The offer text scrolls inside a 180x70 box, as the extra-time terms do in play.
			g.setClip(getWidth() / 2 - 90, getHeight() / 2 - 30, 180, 55);
			PiPoDesigner.drawString(g, StringValues.register, 0, -3308225,
					getWidth() / 2 - 90, stringvalue_postY, 180, 55);
			g.setClip(0, 0, getWidth(), getHeight());
			PiPoDesigner.drawCenterString(g, "Yes", 0, -3308225, getWidth() / 2 - 40, getHeight() / 2 + 30);
			PiPoDesigner.drawCenterString(g, "No", 0, -3308225, getWidth() / 2 + 40, getHeight() / 2 + 30);
			g.setColor(205, 163, 33);
			// Yes puts the frame at width/2-65 and No at width/2+15, both 50x20. On a 240-wide
			// screen that is 55..105 and 135..185, the boxes pointerPressed tests.
			g.drawRect(getWidth() / 2 - 65 + (echoice - 1) * 80, getHeight() / 2 + 28, 50, 20);
			// While the offer shows, the season list and soft key labels are not drawn.
			return;
		}
		for (int i = 0; i < 4; i++) {
			PiPoDesigner.drawCenterString(g, option[i], 0xff000000, 0xffffffff,
					getWidth() / 2, (i + 2) * getHeight() / 8);
			if (isLocked(i + 1)) {
				g.drawImage(lock, getWidth() / 2 + 70, (i + 2) * getHeight() / 8, 0);
			}
		}
		g.setColor(255, 255, 255);
		// The selection frame blinks: it is skipped on every fourth frame.
		if (count % 4 != 0) {
			// Row choice + 1 matches the season rows above. Choice 1 on 320 pixels gives a frame
			// top of 76, 4 above row 80.
			g.drawRect(getWidth() / 2 - 80, (choice + 1) * getHeight() / 8 - 4, 160, 25);
		}
		PiPoDesigner.drawCenterString(g, MainGame.user.getGameSound() == 1 ? "Sound ON" : "Sound OFF",
				0xff000000, 0xffffffff, 40, getHeight() - 20);
		PiPoDesigner.drawCenterString(g, "Exit", 0xff000000, 0xffffffff,
				getWidth() - 30, getHeight() - 20);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
		img = null;
		lock = null;
		dialogImg = null;
	}

	/**
	 * Result of the activation SMS, from the sender's thread.
	 */
	public void handleSms(boolean isSuccess) {
		// The offer closes with Yes reselected whether or not the SMS went through.
		dialogCheck = false;
		echoice = 1;
		if (isSuccess) {
			// Saved before switching, so isLocked sees the activation when this screen is built
			// again.
			MainGame.user.saveGameActive(1);
			switchScreen();
		}
	}

	/**
	 * Opens the level screen of the chosen season.
	 */
	public void switchScreen() {
		MainGame.stage = choice;
		game.setScreen(new LevelScreen(game));
	}

	public void upKeyPressed() {
		if (dialogCheck) {
			// Scrolls the offer text back down, 17 pixels a press, no further than its start.
			if (stringvalue_postY <= getHeight() / 2 - 30 - 17)
				stringvalue_postY += 17;
		} else if (choice > 1) {
			choice--;
		} else {
			choice = 4;
		}
	}

	public void downKeyPressed() {
		if (dialogCheck) {
			// Each press moves the text up 17 pixels. From a start of 130 on a 320-high screen, 13
			// presses bring it to -91, after which the check at -86 stops it.
			if (stringvalue_postY >= getHeight() / 2 - 246)
				stringvalue_postY -= 17;
		} else if (choice < 4) {
			choice++;
		} else {
			choice = 1;
		}
	}

	public void rightKeyPressed() {
		if (dialogCheck) {
			// Left and right both toggle between Yes and No.
			echoice = echoice == 1 ? 2 : 1;
		} else {
			// Without the offer, right moves down the list and left moves up.
			downKeyPressed();
		}
	}

	public void leftKeyPressed() {
		if (dialogCheck) {
			echoice = echoice == 1 ? 2 : 1;
		} else {
			upKeyPressed();
		}
	}

	public void fireKeyPressed() {
		if (dialogCheck) {
			if (echoice == 1) {
				// The offer stays open until handleSms reports the result.
				sms.sendSms(StringValues.NUMBER_ACTIVE, StringValues.CONTENT_ACTIVE);
			} else {
				dialogCheck = false;
			}
		} else if (isLocked(choice)) {
			// A locked season shows the activation offer instead of its levels.
			dialogCheck = true;
			echoice = 1;
			// The text starts at the top of its clip box.
			stringvalue_postY = getHeight() / 2 - 30;
		} else {
			switchScreen();
		}
	}

	/**
	 * Switches the sound and keeps the setting in the record store.
	 */
	public void softKeyLeftPressed() {
		// The sound cannot be switched while the offer is open.
		if (dialogCheck)
			return;
		if (MainGame.user.getGameSound() == 1) {
			MainGame.user.saveGameSound(0);
			MainGame.sound.stop();
		} else {
			MainGame.user.saveGameSound(1);
			MainGame.sound.play();
		}
	}

	public void softKeyRightPressed() {
		// With the offer open, the right soft key closes it instead of leaving the game.
		if (dialogCheck) {
			dialogCheck = false;
		} else {
			game.midlet.exit();
		}
	}

	public void numberKeyPressed(int n_key) {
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
		if (dialogCheck) {
			// Yes and No boxes, as present draws them.
			if (y >= getHeight() / 2 + 28 && y <= getHeight() / 2 + 48) {
				if (x >= getWidth() / 2 - 65 && x <= getWidth() / 2 - 15) {
					echoice = 1;
					fireKeyPressed();
				} else if (x >= getWidth() / 2 + 15 && x <= getWidth() / 2 + 65) {
					echoice = 2;
					fireKeyPressed();
				}
			}
			return;
		}
		for (int i = 0; i < 4; i++) {
			// This matches the 160x25 selection frame of row i + 1. A tap selects and fires, so a
			// tap on a locked season opens the offer.
			if (x >= getWidth() / 2 - 80 && x <= getWidth() / 2 + 80
					&& y >= (i + 2) * getHeight() / 8 - 4 && y <= (i + 2) * getHeight() / 8 + 21) {
				choice = i + 1;
				fireKeyPressed();
				return;
			}
		}
		// In the bottom 30 pixels, the left 80 switch the sound and the right 40 exit.
		if (y >= getHeight() - 30 && y <= getHeight()) {
			if (x <= 80) {
				softKeyLeftPressed();
			} else if (x >= getWidth() - 40) {
				softKeyRightPressed();
			}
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
