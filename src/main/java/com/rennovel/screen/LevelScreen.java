/*
 * Shows the ten levels of the current stage as two rows of five slots over a centred menu
 * background. Each slot gets its earned stars, its number drawn from a digit strip, and a lock
 * when it is above the user's unlocked level. The shared static choice holds the highlighted slot;
 * setData starts it on the highest unlocked level and the arrow keys move it. Fire, or a tap on an
 * unlocked slot, opens Information, while the right soft key or the bottom-right corner returns to
 * StageScreen. update counts frames so that present can blink the selection frame.
 */
package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.MainGame;
import com.rennovel.utils.PiPoDesigner;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelScreen extends Screen {
	/**
	 * choice runs from 1 to 10, with 1 to 5 in the top row and 6 to 10 in the bottom row; being
	 * public static, it can be read outside this screen.
	 */
	public static int choice, choice_level;
	int count;
	MainGame game;
	Image score;
	Image img;
	Image level;
	Image star;
	Image lock;

	public LevelScreen(MainGame game) {
		super(game);
		this.game = game;
		init();
	}

	/**
	 * The IOException is swallowed, so a failed load leaves that image and every image after it in
	 * the try block null. Screens taller than 260 pixels get the larger background.
	 */
	public void init() {
		setData();
		try {
			level = Image.createImage("/img/level.png");
			star = Image.createImage("/img/star.png");
			lock = Image.createImage("/img/lock.png");
			if (getHeight() > 260) {
				img = Image.createImage("/img/menu.png");
			}else{
				img = Image.createImage("/img/menu2.png");
			}
			score = Image.createImage("/img/number.png");
			
		} catch (IOException ex) {
		}
	}

	public void setData() {
		// Stage numbers start at 1, so stage 2 reads index 1 of the per-stage unlocked-level
		// array.
		choice = MainGame.user.getGameLevel()[MainGame.stage-1];
		count = 0;
	}

	public void update() {
		count++;
	}

	public void present(Graphics g) {
		g.drawImage(img, getWidth() / 2 - img.getWidth() / 2,getHeight() / 2 - img.getHeight() / 2, 0);
		PiPoDesigner.drawCenterString(g, "Back", 0xff000000, 0xffffffff,
				getWidth() - 30, getHeight() - 20);
		PiPoDesigner.drawCenterString(g, "Start", 0xff000000, 0xffffffff,
				getWidth()/2, getHeight() - 20);
		// Levels 1 to 5 sit at a third of the height and levels 6 to 10 at half; the column is
		// (i+1) or (i-4) sevenths of the width, so on a 240-wide screen levels 3 and 8 both sit at
		// x = 102.
		for(int i=0;i<10;i++){
			int k;
			// Scores are stored ten per stage, so stage 2 level 4 reads index 13; Star turns that
			// score into the count of stars, drawn 9 pixels apart.
			k = MainGame.highScoreScreen.Star(MainGame.stage,i+1,MainGame.highScore.getValues()[(MainGame.stage-1)*10+i]);
			if(i<5){
				g.drawImage(level, (i+1)*getWidth() / 7, 2 * getHeight() / 6, 0);
				for(int j=0;j<k;j++){
					g.drawImage(star, (i+1)*getWidth() / 7 + j*9, 2 * getHeight() / 6, 0);
				}
				try {
					drawAddScore(g, "" + (i+1), (i+1)*getWidth() / 7 + 4, 2 * getHeight() / 6 + 10);
				} catch (IOException ex) {
				}
				// With 4 levels unlocked, levels 5 to 10 get the lock.
				if(i+1 > MainGame.user.getGameLevel()[MainGame.stage-1]){
					g.drawImage(lock, (i+1)*getWidth() / 7 + 3, 2 * getHeight() / 6 + 10, 0);
				}
			}else{
				g.drawImage(level, (i-4)*getWidth() / 7, 3 * getHeight() / 6, 0);
				for(int j=0;j<k;j++){
					g.drawImage(star, (i-4)*getWidth() / 7 + j*9, 3 * getHeight() / 6, 0);
				}
				try {
					drawAddScore(g, "" + (i+1), (i-4)*getWidth() / 7 + 4, 3 * getHeight() / 6 + 10);
				} catch (IOException ex) {
				}
				if(i+1 > MainGame.user.getGameLevel()[MainGame.stage-1]){
					g.drawImage(lock, (i-4)*getWidth() / 7 + 3, 3 * getHeight() / 6 + 10, 0);
				}
			}
		}
		g.setColor(255, 255, 255);
		// Skipped when count is a multiple of 4, so the frame shows three frames in four and
		// blinks; its 30x33 box matches the tap areas.
		if (count % 4 != 0) {
			if(choice<6){
				g.drawRect(choice * getWidth() / 7, 2 * getHeight() / 6, 30, 33);
			}
			else{
				g.drawRect((choice-5)*getWidth() / 7, 3 * getHeight() / 6, 30, 33);
			}
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
		img = null;
		score = null;
		level = null;
		star = null;
		lock = null;
		
	}

	public void handleSms(boolean sending) {
	}

	public void switchScreen() {
	}

	/**
	 * Swaps rows and keeps the column, 3 to 8 and 8 to 3; with two rows, downKeyPressed does the
	 * same.
	 */
	public void upKeyPressed() {
		if (choice == 1) {
			choice = 6;
		} else if (choice == 2) {
			choice = 7;
		} else if (choice == 3) {
			choice = 8;
		} else if (choice == 4) {
			choice = 9;
		} else if (choice == 5) {
			choice = 10;
		} else if (choice == 6) {
			choice = 1;
		} else if (choice == 7) {
			choice = 2;
		} else if (choice == 8) {
			choice = 3;
		} else if (choice == 9) {
			choice = 4;
		} else if (choice == 10) {
			choice = 5;
		}
	}

	public void downKeyPressed() {
		if (choice == 1) {
			choice = 6;
		} else if (choice == 2) {
			choice = 7;
		} else if (choice == 3) {
			choice = 8;
		} else if (choice == 4) {
			choice = 9;
		} else if (choice == 5) {
			choice = 10;
		} else if (choice == 6) {
			choice = 1;
		} else if (choice == 7) {
			choice = 2;
		} else if (choice == 8) {
			choice = 3;
		} else if (choice == 9) {
			choice = 4;
		} else if (choice == 10) {
			choice = 5;
		}
	}

	/**
	 * Walks 1 to 10 in reading order and wraps from 10 to 1; leftKeyPressed wraps the other way.
	 */
	public void rightKeyPressed() {
		if (choice < 10) {
			choice++;
		} else {
			choice = 1;
		}
	}

	public void leftKeyPressed() {
		if (choice > 1) {
			choice--;
		} else {
			choice = 10;
		}
	}

	/**
	 * A locked level does nothing; an unlocked one puts its number in kindSwitchScreen and
	 * replaces this screen with Information.
	 */
	public void fireKeyPressed() {
		if(choice<=MainGame.user.getGameLevel()[MainGame.stage-1]){
			kindSwitchScreen = choice ;
		}
		// setScreen disposes this screen once the game loop is held, so no frame draws it
		// without its images.
		if(choice<=MainGame.user.getGameLevel()[MainGame.stage-1]){
			game.setScreen(new Information(game));
		}
	}

	public void softKeyLeftPressed() {
	}

	public void softKeyRightPressed() {
		game.setScreen(new StageScreen(game));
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

	/**
	 * Each slot is hit from just right of its column x to 30 pixels beyond, and from 3 pixels
	 * above its row to 33 below; the first hit selects and fires. Then the bottom-right 40x30
	 * corner acts as Back, and a 30-pixel-wide strip at the bottom centre acts as Start with the
	 * current choice.
	 */
	public void pointerPressed(int x, int y) {
		if(x>getWidth()/7&&x<=getWidth()/7+30&&y>=2*getHeight()/6-3&&y<=2*getHeight()/6+33){
			choice = 1;
			fireKeyPressed();
		}else if(x>2*getWidth()/7&&x<=2*getWidth()/7+30&&y>=2*getHeight()/6-3&&y<=2*getHeight()/6+33){
			choice = 2;
			fireKeyPressed();
		}else if(x>3*getWidth()/7&&x<=3*getWidth()/7+30&&y>=2*getHeight()/6-3&&y<=2*getHeight()/6+33){
			choice = 3;
			fireKeyPressed();
		}else if(x>4*getWidth()/7&&x<=4*getWidth()/7+30&&y>=2*getHeight()/6-3&&y<=2*getHeight()/6+33){
			choice = 4;
			fireKeyPressed();
		}else if(x>5*getWidth()/7&&x<=5*getWidth()/7+30&&y>=2*getHeight()/6-3&&y<=2*getHeight()/6+33){
			choice = 5;
			fireKeyPressed();
		}else if(x>getWidth()/7&&x<=getWidth()/7+30&&y>=3*getHeight()/6-3&&y<=3*getHeight()/6+33){
			choice = 6;
			fireKeyPressed();
		}else if(x>2*getWidth()/7&&x<=2*getWidth()/7+30&&y>=3*getHeight()/6-3&&y<=3*getHeight()/6+33){
			choice = 7;
			fireKeyPressed();
		}else if(x>3*getWidth()/7&&x<=3*getWidth()/7+30&&y>=3*getHeight()/6-3&&y<=3*getHeight()/6+33){
			choice = 8;
			fireKeyPressed();
		}else if(x>4*getWidth()/7&&x<=4*getWidth()/7+30&&y>=3*getHeight()/6-3&&y<=3*getHeight()/6+33){
			choice = 9;
			fireKeyPressed();
		}else if(x>5*getWidth()/7&&x<=5*getWidth()/7+30&&y>=3*getHeight()/6-3&&y<=3*getHeight()/6+33){
			choice = 10;
			fireKeyPressed();
		}else if(x>=getWidth()-40&&x<=getWidth()&&y>=getHeight()-30&&y<=getHeight()){
			softKeyRightPressed();
		}else if(x>=getWidth()/2-15&&x<=getWidth()/2+15&&y>=getHeight()-30&&y<=getHeight()){
			fireKeyPressed();
		}

	}

	public void pointerReleased(int x, int y) {
	}

	public void pointerDragged(int x, int y) {
	}

	protected void paint(Graphics grphcs) {
		present(grphcs);
	}
	/**
	 * The strip is cut into cells a twelfth of its width: '+' is cell 0, '-' is cell 1 and digit d
	 * is cell d+2, so with a 120-pixel strip '7' is copied from x = 90. Each glyph advances x by
	 * one cell plus 1 pixel, and a space advances one cell.
	 */
	public void drawAddScore(Graphics g, String line, int x, int y) throws IOException {
		Image imgNoAddScore = score;
		int offset = imgNoAddScore.getWidth() / 12;
		for (int i = 0; i < line.length(); i++) {
			char character = line.charAt(i);
			if (character == ' ') {
				x += offset;
			} else {
				int srcX = 0;
				int srcWidth = 0;
				if (character == '+') {
					srcX = 0;
					srcWidth = offset;
				} else if (character == '-') {
					srcX = offset;
					srcWidth = offset;
				} else if (character == '$') {
					srcX = offset * 12;
					srcWidth = offset;
				} else {
					srcX = (character - 48) * offset + offset * 2;
					srcWidth = offset;
				}
				g.drawRegion(imgNoAddScore, srcX, 0, srcWidth, imgNoAddScore.getHeight(), 0, x, y, Graphics.TOP | Graphics.LEFT);
				x += srcWidth + 1;
			}
		}
	}
}
