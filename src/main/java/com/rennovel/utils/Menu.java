/*
 * Builds a vertical, scrollable menu of 148x33 rows, each with an icon and a title, drawn over a
 * tiled background. init sizes the menu from the texts and frames arrays, and setPosition then
 * lays out the background and rows. up and down move the selection and, at the window edge, shift
 * the visible window and start a three-frame scroll that paint carries out. inBounds and
 * checkDragged turn touch input into the same selection changes, and a scroll in progress blocks
 * further window shifts.
 */
package com.rennovel.utils;

import com.rennovel.core.GameObject;
import com.rennovel.core.Screen;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Menu {

	public static final int DEFAULT_HEIGHT = 213;

	/**
	 * Each label array is paired with the frame array after it, and the frame at the same position
	 * picks that label's icon from the icon sheet.
	 */
	public static String[] menuPaymenu = { "scratch Cards", "SMS", "Exit" };
	public static int[] framePaymenu = { 10, 10, 8 };
	public static String[] menuLogin = { "Sign up", "Forgot Password", "About Us", "Exit" };
	public static int[] frameMenuLogin = { 6, 9, 7, 8 };
	public static String[] menuSelecRoom = { "Recharge", "Shop", "Top Players", "Inbox", "D.S Friends",
			"Change Password", "Exit" };
	public static int[] frameMenuSelectRoom = { 10, 4, 5, 3, 2, 9, 8 };
	public static String[] menuRoom = { "Recharge", "Shop", "Top Players", "Inbox", "D.S Friends", "Change Password",
			"Exit" };
	public static int[] frameMenuRoom = { 10, 4, 5, 3, 2, 9, 8 };
	public static String[] menuTableMaster = { "Recharge", "Bet", "Invite a player", "Set password", "Players", "Info",
			"Inbox", "Exit" };
	public static int[] frameTableMaster = { 10, 11, 12, 13, 14, 15, 3, 8 };
	public static String[] menuTableMasterHasPass = { "Recharge", "Bet", "Invite a player", "Set password",
			"Skip password", "Players", "Info", "Inbox", "Exit" };
	public static int[] frameTableMasterHasPass = { 10, 11, 12, 13, 17, 14, 15, 3, 8 };
	public static String[] menuTableMasterPlaying = { "Recharge", "Players", "Info", "Inbox", "Exit" };
	public static int[] frameTableMasterPlaying = { 10, 12, 15, 3, 8 };
	public static String[] menuTablePlayer = { "Recharge", "Players", "Info", "Inbox", "Exit" };
	public static int[] frameTablePlayer = { 10, 12, 15, 3, 8 };
	public static String[] menuPopupMaster = { "Kick player", "View Profile", "Add to Friends", "Skip" };
	public static int[] framePopupMaster = { 18, 1, 16, 8 };
	public static String[] menuPopupPlayer = { "View Profile", "Add to Friends", "Skip" };
	public static int[] framePopupPlayer = { 1, 16, 8 };

	public Screen screen;
	public boolean isTouchScreen;
	public String[] texts;
	public int[] frames;
	public MenuItem[] items;
	/**
	 * Position of the selected item in items, which MenuItem.paint compares to decide which row to
	 * highlight.
	 */
	public int index;
	/**
	 * First item of the visible window, which holds maxItemOn items.
	 */
	public int minIndexMenu;
	public int maxItemOn;
	public TiledLayer background;
	public int width;
	public int height;
	public int maxHeight;
	public int x, y;
	/**
	 * Set by up or down when the window shifts, and cleared by paint once the three-frame scroll
	 * ends.
	 */
	public boolean itemMoveUp, itemMoveDown;
	/**
	 * Counts the frames drawn in the current scroll animation, from 0 to 3.
	 */
	public int noMove;

	public Menu(Screen s, String[] texts, int[] frames, int maxHeight) {
		this.screen = s;
		this.texts = texts;
		this.frames = frames;
		this.maxHeight = maxHeight;
		init();
	}

	public Menu(Screen s, String[] texts, int[] frames) {
		this.screen = s;
		this.texts = texts;
		this.frames = frames;
		this.maxHeight = DEFAULT_HEIGHT;
		init();
	}

	/**
	 * init does not place the new rows, so setPosition has to be called again after this; index
	 * and minIndexMenu are kept.
	 */
	public void updateNew(String[] texts, int[] frames, int maxHeight) {
		this.texts = null;
		background = null;
		for (int i = 0; i < items.length; i++) {
			items[i].dispose();
			items[i] = null;
		}
		items = null;

		this.texts = texts;
		this.frames = frames;
		this.maxHeight = maxHeight;
		Runtime.getRuntime().gc();
		init();
	}

	/**
	 * texts and frames must have the same length and at least one entry, since the rows are built
	 * in pairs and items[0] sets the row height.
	 */
	public void init() {
		items = new MenuItem[texts.length];
		for (int i = 0; i < items.length; i++) {
			items[i] = new MenuItem(texts[i], frames[i], i);
			items[i].setBoxSize(148, 33);
		}
		// With the 33-pixel rows and the default 213 limit, three items give height 99 and show
		// all three; seven items give 231, so height becomes 213 and 213/33 = 6 rows are visible.
		if (items.length * items[0].boxHeight < maxHeight) {
			height = items.length * items[0].boxHeight;
			maxItemOn = items.length;
		} else {
			height = maxHeight;
			maxItemOn = maxHeight / items[0].getBoxHeight();
		}
		// The background is one 148x33 tile a row, as many rows as the menu is high.
		try {
			// (height + 32) / 33 rounds the row count up, so 213 gives 7 rows and 99 gives 3.
			background = new TiledLayer(1, (height + 32) / 33, Image.createImage("/img/menubg.png"), 148, 33);
			background.fillCells(0, 0, 1, background.getRows(), 1);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// One column of 148-pixel tiles makes the menu 148 pixels wide.
		width = background.getWidth();

	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		background.setPosition(x, y);
		for (int i = 0; i < items.length; i++) {
			// Rows are centred in the spare height below the visible rows: for height 213, (213 -
			// 6*33)/2 = 7 pixels of top margin.
			items[i].setPosition(x, y + (height - maxItemOn * items[0].boxHeight) / 2 + i
					* items[i].getBoxHeight());
		}
	}

	/**
	 * Starting with six visible rows at minIndexMenu 0, moving from index 5 makes the window start
	 * at 1 and selects 6.
	 */
	public int down() {
		if (index < items.length - 1) {
			// When the selection sits on the last visible row, the window shifts one item down and
			// paint() animates the list upward. A press that comes while the list still scrolls
			// is ignored, so the window and the items move together.
			if (index == minIndexMenu + maxItemOn - 1) {
				if (itemMoveUp || itemMoveDown) {
					return index;
				}
				minIndexMenu++;
				itemMoveUp = true;
			}
			index++;

		}

		return index;
	}

	public int up() {
		if (index > 0) {
			// When the selection sits on the first visible row, the window shifts one item up and
			// paint() animates the list downward, and a press during a scroll is ignored.
			if (index == minIndexMenu) {
				if (itemMoveUp || itemMoveDown) {
					return index;
				}
				minIndexMenu--;
				itemMoveDown = true;
			}
			index--;

		}
		return index;
	}

	/**
	 * Scroll flags and row positions are left as they are.
	 */
	public void resetIndex() {
		index = 0;
		minIndexMenu = 0;
	}

	public void paint(Graphics g) {
		// Scroll animation: move a third of a box per frame for three frames,
		// then add the rounding remainder so items land on whole boxes.
		if (itemMoveDown) {
			for (int i = 0; i < items.length; i++) {
				items[i].move(0, items[i].getBoxHeight() / 3);
			}
			noMove++;
			if (noMove == 3) {
				itemMoveDown = false;
				noMove = 0;

				for (int i = 0; i < items.length; i++) {
					int dy = items[i].getBoxHeight() - 3
							* (items[i].getBoxHeight() / 3);
					items[i].move(0, dy);
				}
			}
		}

		else if (itemMoveUp) {
			for (int i = 0; i < items.length; i++) {
				items[i].move(0, -items[i].getBoxHeight() / 3);
			}
			noMove++;
			if (noMove == 3) {
				itemMoveUp = false;
				noMove = 0;

				for (int i = 0; i < items.length; i++) {
					int dy = items[i].getBoxHeight() - 3
							* (items[i].getBoxHeight() / 3);
					items[i].move(0, -dy);
				}
			}
		}

		// Clipping to the menu area hides rows scrolled outside the window; the full-screen clip
		// is restored afterwards.
		g.setClip(x, y, width, height);
		background.paint(g);
		for (int i = 0; i < items.length; i++) {
			items[i].paint(g);
		}

		g.setClip(0, 0, screen.getWidth(), screen.getHeight());
	}

	public class MenuItem extends GameObject {

		public Sprite icon;

		public String title;

		public int indexItem;

		/**
		 * Each row loads its own image of the icon sheet.
		 */
		public MenuItem(String title, int frame, int index) {

			// The icons are 28x28 frames of one sheet.
			try {
				icon = new Sprite(Image.createImage("/img/menuicon.png"), 28, 28);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			icon.setFrame(frame);

			this.title = title;
			indexItem = index;

		}

		public void setPosition(int x, int y) {
			this.x = x;
			this.y = y;
			// The icon sits 5 pixels in from the row's left edge.
			icon.setPosition(x + 5, y);
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public int getBoxWidth() {
			return boxWidth;
		}

		public int getBoxHeight() {
			return boxHeight;
		}

		public void setBoxSize(int w, int h) {
			boxWidth = w;
			boxHeight = h;
		}

		public void move(int dx, int dy) {
			x += dx;
			y += dy;
			icon.move(dx, dy);
		}

		public void paint(Graphics g) {
			if (Menu.this.index == indexItem) {
				g.setColor(117, 117, 117);
				// The highlight box is drawn 2 pixels above the row's y.
				g.fillRect(x, y - 2, boxWidth, boxHeight);
			}

			icon.paint(g);
			// The title starts 6 pixels right of the icon, at x + 39, and its y is the icon's
			// middle less 8, which is y + 6 for a 28-pixel icon.
			PiPoDesigner.drawString(g, title, -1, 0, icon.getX()
					+ icon.getWidth() + 6,
					icon.getY() + icon.getHeight() / 2 - 8);
		}

		public void dispose() {
			icon = null;
			title = null;
		}

		public void nextFrame() {

		}

		public void setFrame(int index) {
			icon.setFrame(index);
		}

		public int getFrame() {

			return 0;
		}

	}

	/**
	 * The menu cannot be painted or used after this, since items and background become null.
	 */
	public void dispose() {
		texts = null;
		screen = null;
		background = null;
		for (int i = 0; i < items.length; i++) {
			items[i].dispose();
			items[i] = null;
		}
		items = null;
	}

	/**
	 * The first row whose box contains the point becomes selected; on a miss, false is returned
	 * and index stays unchanged.
	 */
	public boolean inBounds(int cursorX, int cursorY) {
		
			for (int i = 0; i < items.length; i++) {
				if (screen.inBounds(cursorX, cursorY, items[i].getX(), items[i].getY(),
	       						items[i].getBoxWidth(), items[i].getBoxHeight())) {
					index = i;
	       			return true;
	       		}
					
				
	        }
	        return false;
	}

	/**
	 * A drag of more than 10 pixels moves the selection one step against the finger: pressed at y
	 * 100 and released at 120, it calls up().
	 */
	public boolean checkDragged(int xRealeased,
			int yRealeased, int xPressed, int yPressed) {
		boolean result = true;
				
     	// Drags of 10 pixels or less count as taps and return false.
     	int deltaY = Math.abs(yPressed - yRealeased);
     	if(deltaY > 10){
     		result = true;
     		if (yRealeased > yPressed) {
     			up();
     		}
     		if (yRealeased < yPressed) {
     			down();
     		}
     	}
     	else result = false;
     	return result;
	}
}
