package com.rennovel.core;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Man hinh cua game, hien thi mot layer (View) tai mot thoi diem
 */
public abstract class Screen extends Canvas {

    /**
     * Man hinh kich thuoc w = 240, h = 320
     */
    public static final int TYPE_SCREEN240x320 = 0;
    /**
     * Man hinh kich thuoc w = 320, h = 240
     */
    public static final int TYPE_SCREEN320x240 = 1;
    /**
     * Man hinh kich thuoc w = 360, h = 360
     */
    public static final int TYPE_SCREEN360x360 = 2;
    /**
     * Layer cua man hinh
     */
    public View view;
    /**
     * Trạng thái của màn hình
     */
    public int state;
    public int beforeState;
    /**
     * Kiểm tra xem màn hình chuyển sang màn hình nào khi nhấn phím qua màn
     */
    public int kindSwitchScreen;
    /**
     * Đối tượng chính : chạy game
     */
    public MyGame game;
    /**
     * Chiều rộng của màn hình
     */
    public int width;
    /**
     * Chiều cao của màn hình
     */
    public int height;
    /**
     * Khoang thoi gian cach nhau giua 2 vong hoat anh
     */
    public int delay,type;
    /**
     * Bộ đệm văn bản đến
     */
    public String strBuffer = "";

    /**
     * Khoi tao Screen
     * @param game MyGame
     */
    public Screen(MyGame game) {
        // Size and delay are read once from the game, so later changes there are not seen here.
        this.game = game;
        this.width = this.game.getScreenWidth();
        this.height = this.game.getScreenHeight();
        this.delay = this.game.getDelay();
        
        // Branches are tested in order, the square test first, since a 360x360 display passes the
        // other two too; 320x240 reaches its test only because its height is not above 300.
        if (width>320 && height>320){
            type = TYPE_SCREEN360x360;
        } else if (width > 220 && height > 300) {
            type = TYPE_SCREEN240x320;
        } else if (width > 300 && height > 220) {
            type = TYPE_SCREEN320x240;
        }else {
            type = TYPE_SCREEN240x320;
        }
    }

    public abstract void init();

    /**
     * Tinh toan vi tri hinh anh ve, ham nay duoc goi trong core.run()
     */
    public abstract void update();

    /**
     * Ve anh
     * @param g Graphics
     */
    public abstract void present(Graphics g);

    /**
     * Tam dung man hinh
     */
    public abstract void pause();

    /**
     * Khoi dong lai dung man hinh
     */
    public abstract void resume();

    /**
     * Giai phong bo nho cho man hinh
     */
    public abstract void dispose();

    /**
     * Xu ly tin nhan den, chuyen man hinh qua layer sms
     * @param is Trang thai bat / dong tin nhan
     */
    public abstract void handleSms(boolean is);

    /**
     * Chuyen man hinh(layer), theo trang thai duoc set truoc do
     */
    public abstract void switchScreen();

    /**
     * Returns the cached game size, not the Canvas's own size.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Thiet lap trang thai cho man hinh
     * @param s
     */
    public void setState(int s) {
        // The previous state is kept so callers can go back to it.
        beforeState = state;
        this.state = s;
    }
    
    /**
     * Xet layer kich hoat dau tien
     * @param view
     */
    public void setView(View view) {
        // The old view is paused and disposed before the new one takes over. The new view must not
        // be null, because it is resumed and updated at once.
        if (this.view != null) {
            this.view.pause();
            this.view.dispose();
        }
        this.view = null;
        Runtime.getRuntime().gc();

        this.view = view;
        this.view.resume();
        this.view.update();

    }
    
    /**
     * Only sets the view's show flag.
     */
    public void showView(){
        this.view.show(true);
    }
    
    public void dismissView(){
        this.view.show(false);
    }

    /**
     * Su kien phim len
     */
    public abstract void upKeyPressed();

    /**
     * Su kien phim xuong
     */
    public abstract void downKeyPressed();

    /**
     * Su kien phim sang phai
     */
    public abstract void rightKeyPressed();

    /**
     * Su kien phim sang trai
     */
    public abstract void leftKeyPressed();

    /**
     * Su kien phim ban
     */
    public abstract void fireKeyPressed();

    /**
     * Su ky phim chuc nang trai
     */
    public abstract void softKeyLeftPressed();

    /**
     * Su kien phim chuc nang phai
     */
    public abstract void softKeyRightPressed();

    /**
     * Su kien kich phim so
     */
    public abstract void numberKeyPressed(int keyCode);

    /**
     * Su kien phim len duoc nha ra
     */
    public abstract void upKeyRealeased();

    /**
     * Su kien phim xuong duoc nha ra
     */
    public abstract void downKeyRealeased();

    /**
     * Su kien phim sang phai duoc nha ra
     */
    public abstract void rightKeyRealeased();

    /**
     * Su kien phim sang trai duoc nha ra
     */
    public abstract void leftKeyRealeased();

    /**
     * Su kien phim len lien tuc duoc nhan
     */
    public abstract void upKeytRepeated();

    /**
     * Su kien phim xuong lien tuc duoc nhan
     */
    public abstract void downKeyRepeated();

    /**
     * Su kien phim sang phai lien tuc duoc nhan
     */
    public abstract void rightKeyRepeated();

    /**
     * Su kien phim sang trai lien tuc duoc nhan
     */
    public abstract void leftKeyRepeated();

    /**
     * Xu ly khi con tro
     * @param pX Toa do con tro.x
     * @param pY Toa do con tro.y
     */
    public abstract void pointerPressed(int pX, int pY);

    /**
     * Xu ly khi con tro nha
     * @param pX Toa do con tro.x
     * @param pY Toa do con tro.y
     */
    public abstract void pointerReleased(int pX, int pY);

    /**
     * Xu ly khi lien tuc con tro
     * @param pX Toa do con tro.x
     * @param pY Toa do con tro.y
     */
    public abstract void pointerDragged(int pX, int pY);

    /**
     * Kiem tra va cham cua 1 diem
     * @param pointerX
     * @param pointerY
     * @param boxX
     * @param boxY
     * @param boxW
     * @param boxH
     * @return
     */
    public boolean inBounds(int pointerX, int pointerY, int boxX, int boxY,
            int boxW, int boxH) {
        // Comparisons are strict, so the box edges do not count. For example, boxX 10 and boxW 20
        // accept only x values 11 to 28.
        if ((pointerX > boxX) && (pointerX < boxX + boxW - 1) && (pointerY
                > boxY)
                && (pointerY < boxY + boxH - 1)) {
            return true;
        } else {
            return false;
        }

    }
}
