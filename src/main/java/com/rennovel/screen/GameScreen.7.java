package com.rennovel.screen;

import com.rennovel.core.Screen;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.Bullet;
import com.rennovel.game.MainGame;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.WinterGameDesign;
import com.rennovel.utils.PiPoDesigner;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class GameScreen extends Screen {
	private int SPEED_BL = 5;
	public AutumnGameDesign gameDesignAutumn;
	public WinterGameDesign gameDesignWinter;
	public SummerGameDesign gameDesignSummer;
	private Sprite bl;
	public int viewPortX;
	private int score;
	private int time;
	private Image numberscore;
	private Point point;
	private String[] gameover = {"G", "A", "M", "E", " ", "O", "V", "E", "R"};
	private int count_gameover;
	private Image hongtam;
	private Image reloadbullet;
	private Sprite reload;
	private Bullet newbullet;
	private Image bulletImg;
	private Image background;
	private Image dialogImg;

	public void input( int keyState) throws IOException {
		

	  if ((keyState & UP_PRESSED) != 0) {
	    // Vertical movement is limited to y between 0 and 217; up takes priority over down when
	    // both bits are set.
	    if (   bl.getY() > 0)
	      bl.move(0, -SPEED_BL);
	  } else if ((keyState & DOWN_PRESSED) != 0) {
		    if ( bl.getY()<217)
		      bl.move(0, SPEED_BL);
		  }
	  if ((keyState & LEFT_PRESSED) != 0) {
			if (bl.getX() > 0)
				bl.move(-SPEED_BL, 0);
			// state must be set before moveWindow, which reads it to decide which side of the band
			// allows scrolling.
			state = 0;
			this.moveWindow(viewPortX - SPEED_BL, 2);
		} else if ((keyState & RIGHT_PRESSED) != 0) {
			// Each stage has its own right limit for the sprite; a stage other than 1 to 4 ignores
			// RIGHT entirely.
			if (MainGame.stage == 3) {
				if (bl.getX() < gameDesignAutumn.getLayer1()
						.getWidth() - 362)
					bl.move(SPEED_BL, 0);
				state = 1;
				// In autumn the view scrolls right only while layer1's x is below 1160.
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
	private int lastY;
		
	
	private boolean checkStone;
	private boolean checkAllStone() throws IOException {
		// True only when every stone has reached y 240 or below; stages other than 3 and 4 always
		// return true, as does a max of 0.
		checkStone = true;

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

	private boolean checkCollisedhuhn3() throws IOException {

		boolean check = true; /* true:khong dung trung */

		// Tests use the sprite's centre point, not its bounds, against hand-placed obstacle
		// rectangles in world coordinates.
		int x = bl.getX() + bl.getWidth() / 2;
		int y = bl.getY() + bl.getHeight() / 2;

		// Rectangles share edges and overlap, so a point on a boundary counts as blocked.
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

		// Returns true when nothing is hit; any stage other than 1 to 4 is always treated as
		// clear.
		return check;
	}
	
	/** check ruins */
	private boolean checkRuins() {
		boolean check = true;

		// Assumes the winter ruins array holds at least 11 entries; true only when all 11 are
		// dead.
		for (int i = 0; i < 11; i++) {
			if (gameDesignWinter.ruins.isDie[i] == false) {
				check = false;
			}
		}

		return check;
	}
	
	public void moveWindow(int x, int y) throws IOException {
		int sx = bl.getX(); /* vi tri x cua observer */
		int xmin = viewPortX + 50;
		int xmax = viewPortX + getWidth() - 40 - 50;

		// Scrolling happens only when the sprite is outside the band [viewPortX+50,
		// viewPortX+width-90]; e.g. with a 240 wide screen and viewPortX 0, the band is 50..150.
		if (sx >= xmin && sx <= xmax) {
			return;
		}
		// Moving left (state 0) scrolls only when the sprite has passed the left edge of the band,
		// so a sprite beyond the right edge does not pull the view left.
		if (state == 0 && sx >= xmin) {

			return;
		}
		// Moving right (state 1) scrolls only when the sprite has passed the right edge of the
		// band.
		if (state == 1 && sx <= xmax) {
			return;
		}

		if (MainGame.stage == 3) {
			// Autumn clamps the view between the layer's left edge and its right edge minus the
			// screen width minus 340.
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
			// The winter, spring and summer stages clamp viewPortX to a fixed range starting at 0
			// (max 1100, 1150, 990).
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
	
	
	
	
	private void presentTime(Graphics g) {
		g.setColor(255, 255, 255);
		try {
			drawAddScore(g, (time / 60) + "", 10, 10);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
					Font.SIZE_LARGE));
			g.drawString(":", 25, 5, 0);
			// Seconds below 10 get a leading zero, e.g. time 65 shows as 1:05.
			if (time % 60 >= 10) {
				drawAddScore(g, (time % 60) + "", 35, 10);
			} else {
				drawAddScore(g, "0" + (time % 60), 35, 10);
			}
		} catch (IOException ex) {
		}
	}

	private void presentGameOver(Graphics g) {
		g.drawImage(background, 0, 0, 0);
		// Reveals GAME OVER one letter per step, 7 pixels apart; from 10 on, the whole text is
		// drawn at once.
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
	
	private boolean checkPassLevel(int i) {
		boolean check = false;
		// Score thresholds per level: levels 1 to 7 step by 50 from 200 to 500, levels 8 to 10 by
		// 100 up to 800; any other level number returns false.
		if (i == 1) {
			if (score >= 200) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 2) {
			if (score >= 250) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 3) {
			if (score >= 300) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 4) {
			if (score >= 350) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 5) {
			if (score >= 400) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 6) {
			if (score >= 450) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 7) {
			if (score >= 500) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 8) {
			if (score >= 600) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 9) {
			if (score >= 700) {
				check = true;
			} else {
				check = false;
			}
		} else if (i == 10) {
			if (score >= 800) {
				check = true;
			} else {
				check = false;
			}
		}
		return check;
	}

	/**
	 * Drops references to images and sprites; the stage designs are kept.
	 */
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

	private class Point {
		int max;
		int index = 0;
		public String[] diem;
		public int[] postX;
		public int[] postY;
		public int[] lastY;

		public Point(int max) {
			this.max = max;
			diem = new String[max];
			postX = new int[max];
			postY = new int[max];
			lastY = new int[max];

		}

		/**
		 * Appends while there is room; once full, further calls are dropped. Heights above 260
		 * shift y down by 50.
		 */
		public void addPoint(String diem, int x, int y, int h) {
			if (index < max) {
				this.diem[index] = diem;
				postX[index] = x;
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
		 * Shifts entries one slot toward the front and writes the new position into the last slot,
		 * so the oldest is lost; index and diem are left unchanged.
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
		 * ignored. diem and lastY are not shifted.
		 */
		public void remove(int index) {
			if (index < this.index) {
				for (int i = index; i < this.index - 1; i++) {
					postX[i] = postX[i + 1];
					postY[i] = postY[i + 1];
				}

				this.index--;

			}
		}

		public int getLength() {
			return index;
		}
	}
}
