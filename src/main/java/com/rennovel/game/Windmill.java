/*
 * Animates four canhquat sprites around an anchor point on a 48-tick cycle. Each call to
 * moveCoixaygio takes the current tick and the anchor. Every sprite steps through twelve poses,
 * one every 4 ticks: four quarter turns, each set by a transform, with frames 0 to 2 inside each
 * quarter and a position offset from the anchor. The four sprites use the same pose table shifted
 * by 12 ticks each, so at any moment they sit in different quarters. A sprite whose isDie flag is
 * set leaves the cycle and slides down instead.
 */
package com.rennovel.game;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Windmill {
	public Sprite coixay;
	public Sprite[] canhquat = new Sprite[4];
	public boolean isVisible;
	/**
	 * Per-sprite flag. Once it is set, moveCoixaygio moves that sprite 2 px down per call instead
	 * of posing it.
	 */
	public boolean[] isDie = new boolean[4];
	public int[] hitTick = new int[4];

	/**
	 * w and h are the frame size used to cut the canh image into frames; all four sprites share
	 * that image.
	 */
	public Windmill(Image coi, Image canh, int w, int h) {
		coixay = new Sprite(coi);
		for (int i = 0; i < 4; i++) {
			canhquat[i] = new Sprite(canh, w, h);
			isDie[i] = false;
			// Puts the reference pixel at the sprite's center, the point that setTransform rotates
			// about.
			canhquat[i].defineReferencePixel(canhquat[i].getWidth() / 2,
					canhquat[i].getHeight() / 2);
		}
	}

	public void moveCoixaygio(int tick, int stageWidth, int x, int y)
			throws IOException {
		// Nothing moves at a stage width of 340 or more; the offsets below are fixed pixel values.
		if (stageWidth < 340) {
			if (isDie[0]) {
				canhquat[0].move(0, 2);
			} else {
				// Poses change only when tick is a multiple of 4; other ticks leave the sprite as
				// it is. Example: tick 52 gives 52 % 48 = 4, which puts canhquat[0] at (x+23,
				// y-16) with frame 1.
				if (tick % 48 == 0) {
					// The transform is set only on the frame-0 step of each quarter, and frames 1
					// and 2 reuse it. setTransform keeps the reference pixel fixed and can shift
					// the sprite, so setPosition must come after it.
					canhquat[0].setTransform(Sprite.TRANS_NONE);
					canhquat[0].setPosition(x + 11, y - 17);
					canhquat[0].setFrame(0);

				} else if (tick % 48 == 4) {
					// If the first tick seen falls mid-quarter, the sprite keeps its current
					// transform until the next frame-0 step; a new Sprite starts at TRANS_NONE.
					canhquat[0].setPosition(x + 23, y - 16);
					canhquat[0].setFrame(1);

				} else if (tick % 48 == 8) {
					canhquat[0].setPosition(x + 26, y - 16);
					canhquat[0].setFrame(2);
				} else if (tick % 48 == 12) {
					// Second quarter, rotated 90 degrees: frames 0 to 2 move down the right side
					// of the anchor, from y-2 to y+12.
					canhquat[0].setTransform(Sprite.TRANS_ROT90);
					canhquat[0].setPosition(x + 32, y - 2);
					canhquat[0].setFrame(0);

				} else if (tick % 48 == 16) {
					canhquat[0].setPosition(x + 30, y + 4);
					canhquat[0].setFrame(1);
				} else if (tick % 48 == 20) {
					canhquat[0].setPosition(x + 34, y + 12);
					canhquat[0].setFrame(2);
				} else if (tick % 48 == 24) {
					// Third quarter, rotated 180 degrees, along the bottom between x+15 and x.
					canhquat[0].setTransform(Sprite.TRANS_ROT180);
					canhquat[0].setPosition(x + 15, y + 19);
					canhquat[0].setFrame(0);

				} else if (tick % 48 == 28) {
					canhquat[0].setPosition(x + 2, y + 18);
					canhquat[0].setFrame(1);
				} else if (tick % 48 == 32) {
					canhquat[0].setPosition(x, y + 16);
					canhquat[0].setFrame(2);
				} else if (tick % 48 == 36) {
					// Fourth quarter, rotated 270 degrees: up the left side, from y to y-19.
					canhquat[0].setTransform(Sprite.TRANS_ROT270);
					canhquat[0].setPosition(x - 3, y);
					canhquat[0].setFrame(0);
				} else if (tick % 48 == 40) {
					canhquat[0].setPosition(x - 3, y - 14);
					canhquat[0].setFrame(1);
				} else if (tick % 48 == 44) {
					canhquat[0].setPosition(x - 4, y - 19);
					canhquat[0].setFrame(2);
				}
			}
			if (isDie[1]) {
				canhquat[1].move(0, 2);
			} else {
				// Same pose table as canhquat[0] but one quarter ahead: at tick % 48 == 0 this
				// sprite takes the ROT90 pose while canhquat[0] takes TRANS_NONE.
				if (tick % 48 == 36) {
					canhquat[1].setTransform(Sprite.TRANS_NONE);
					canhquat[1].setPosition(x + 11, y - 17);
					canhquat[1].setFrame(0);

				} else if (tick % 48 == 40) {
					canhquat[1].setPosition(x + 23, y - 16);
					canhquat[1].setFrame(1);

				} else if (tick % 48 == 44) {
					canhquat[1].setPosition(x + 26, y - 16);
					canhquat[1].setFrame(2);
				} else if (tick % 48 == 0) {
					canhquat[1].setTransform(Sprite.TRANS_ROT90);
					canhquat[1].setPosition(x + 32, y - 2);
					canhquat[1].setFrame(0);

				} else if (tick % 48 == 4) {
					canhquat[1].setPosition(x + 30, y + 4);
					canhquat[1].setFrame(1);
				} else if (tick % 48 == 8) {
					canhquat[1].setPosition(x + 34, y + 12);
					canhquat[1].setFrame(2);
				} else if (tick % 48 == 12) {
					canhquat[1].setTransform(Sprite.TRANS_ROT180);
					canhquat[1].setPosition(x + 15, y + 19);
					canhquat[1].setFrame(0);

				} else if (tick % 48 == 16) {
					canhquat[1].setPosition(x + 2, y + 18);
					canhquat[1].setFrame(1);
				} else if (tick % 48 == 20) {
					canhquat[1].setPosition(x, y + 16);
					canhquat[1].setFrame(2);
				} else if (tick % 48 == 24) {
					canhquat[1].setTransform(Sprite.TRANS_ROT270);
					canhquat[1].setPosition(x - 3, y);
					canhquat[1].setFrame(0);
				} else if (tick % 48 == 28) {
					canhquat[1].setPosition(x - 3, y - 14);
					canhquat[1].setFrame(1);
				} else if (tick % 48 == 32) {
					canhquat[1].setPosition(x - 4, y - 19);
					canhquat[1].setFrame(2);
				}
			}
			if (isDie[2]) {
				canhquat[2].move(0, 2);
			} else {
				// Two quarters ahead of canhquat[0]: at tick % 48 == 0 it starts the ROT180 pose.
				if (tick % 48 == 24) {
					canhquat[2].setTransform(Sprite.TRANS_NONE);
					canhquat[2].setPosition(x + 11, y - 17);
					canhquat[2].setFrame(0);

				} else if (tick % 48 == 28) {
					canhquat[2].setPosition(x + 23, y - 16);
					canhquat[2].setFrame(1);

				} else if (tick % 48 == 32) {
					canhquat[2].setPosition(x + 26, y - 16);
					canhquat[2].setFrame(2);
				} else if (tick % 48 == 36) {
					canhquat[2].setTransform(Sprite.TRANS_ROT90);
					canhquat[2].setPosition(x + 32, y - 2);
					canhquat[2].setFrame(0);

				} else if (tick % 48 == 40) {
					canhquat[2].setPosition(x + 30, y + 4);
					canhquat[2].setFrame(1);
				} else if (tick % 48 == 44) {
					canhquat[2].setPosition(x + 34, y + 12);
					canhquat[2].setFrame(2);
				} else if (tick % 48 == 0) {
					canhquat[2].setTransform(Sprite.TRANS_ROT180);
					canhquat[2].setPosition(x + 15, y + 19);
					canhquat[2].setFrame(0);

				} else if (tick % 48 == 4) {
					canhquat[2].setPosition(x + 2, y + 18);
					canhquat[2].setFrame(1);
				} else if (tick % 48 == 8) {
					canhquat[2].setPosition(x, y + 16);
					canhquat[2].setFrame(2);
				} else if (tick % 48 == 12) {
					canhquat[2].setTransform(Sprite.TRANS_ROT270);
					canhquat[2].setPosition(x - 3, y);
					canhquat[2].setFrame(0);
				} else if (tick % 48 == 16) {
					canhquat[2].setPosition(x - 3, y - 14);
					canhquat[2].setFrame(1);
				} else if (tick % 48 == 20) {
					canhquat[2].setPosition(x - 4, y - 19);
					canhquat[2].setFrame(2);
				}
			}
			if (isDie[3]) {
				canhquat[3].move(0, 2);
			} else {
				// Three quarters ahead of canhquat[0]: at tick % 48 == 0 it starts the ROT270
				// pose, so the four sprites cover all four quarters at once.
				if (tick % 48 == 12) {
					canhquat[3].setTransform(Sprite.TRANS_NONE);
					canhquat[3].setPosition(x + 11, y - 17);
					canhquat[3].setFrame(0);

				} else if (tick % 48 == 16) {
					canhquat[3].setPosition(x + 23, y - 16);
					canhquat[3].setFrame(1);

				} else if (tick % 48 == 20) {
					canhquat[3].setPosition(x + 26, y - 16);
					canhquat[3].setFrame(2);
				} else if (tick % 48 == 24) {
					canhquat[3].setTransform(Sprite.TRANS_ROT90);
					canhquat[3].setPosition(x + 32, y - 2);
					canhquat[3].setFrame(0);

				} else if (tick % 48 == 28) {
					canhquat[3].setPosition(x + 30, y + 4);
					canhquat[3].setFrame(1);
				} else if (tick % 48 == 32) {
					canhquat[3].setPosition(x + 34, y + 12);
					canhquat[3].setFrame(2);
				} else if (tick % 48 == 36) {
					canhquat[3].setTransform(Sprite.TRANS_ROT180);
					canhquat[3].setPosition(x + 15, y + 19);
					canhquat[3].setFrame(0);

				} else if (tick % 48 == 40) {
					canhquat[3].setPosition(x + 2, y + 18);
					canhquat[3].setFrame(1);
				} else if (tick % 48 == 44) {
					canhquat[3].setPosition(x, y + 16);
					canhquat[3].setFrame(2);
				} else if (tick % 48 == 0) {
					canhquat[3].setTransform(Sprite.TRANS_ROT270);
					canhquat[3].setPosition(x - 3, y);
					canhquat[3].setFrame(0);
				} else if (tick % 48 == 4) {
					canhquat[3].setPosition(x - 3, y - 14);
					canhquat[3].setFrame(1);
				} else if (tick % 48 == 8) {
					canhquat[3].setPosition(x - 4, y - 19);
					canhquat[3].setFrame(2);
				}
			}
		}
	}
}
