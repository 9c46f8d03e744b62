package com.rennovel.core;

import javax.microedition.lcdui.Graphics;

/**
 * Lớp cha của các layer
 */
public abstract class View {

    /**
     * Bien nhan biet layer co dang kich hoat hay khong
     */
    public boolean show;
    /**
     * Luu lai trang thai truoc do
     */
    public int beforeState;
    /**
     * Trang thai cua layer
     */
    public int state;
    /**
     * Man hinh hien tai cua layer nay
     */
    public Screen screen;
    public int width;
    public int height;
    /**
     * Khoang thoi gian giua 2 vong hoat anh
     */
    public int delay;
    /**
     * Kiem tra kich thuoc man hinh
     */
    public int typeScreen;

    /**
     * Khoi tao Layer mac dinh
     */
    public View(Screen screen) {
        // Size, delay and screen type are copied from the screen once, when the view is built.
        this.screen = screen;
        this.width = screen.getWidth();
        this.height = screen.getHeight();
        this.delay = screen.delay;
        this.typeScreen = this.screen.type;
    }

    /**
     * Khoi tao Layer khong mac dinh
     */
    public abstract void init();

    /**
     * Update lai man hinh ma khong dung them lenh khac. Nen dat cac lenh goi dong bo hinh anh o day
     */
    public abstract void update();

    /**
     * Ve lai man hinh layer
     */
    public abstract void present(Graphics g);

    /**
     * Tam dung
     */
    public abstract void pause();

    /**
     * Tiep tuc
     */
    public abstract void resume();

    /**
     * Dong va giai phong man hinh.
     */
    public abstract void dispose();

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
     * Kich hoat layer
     *
     * @param b Kich hoat layer neu = true, Tam dung layer neu= false
     */
    public void show(boolean b) {
        // Only the flag changes; pause and resume are not called.
        this.show = b;
    }

    /**
     * Kiem tra xem layer co dang kich hoat hay khong
     *
     * @return true neu layer dang duoc kich hoat, false neu layer dang tam dung
     */
    public boolean isShow() {
        return this.show;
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
        // Comparisons are strict, so the box edges do not count. For example, boxY 0 and boxH 10
        // accept only y values 1 to 8.
        if ((pointerX > boxX) && (pointerX < boxX + boxW - 1) && (pointerY
                > boxY)
                && (pointerY < boxY + boxH - 1)) {
            return true;
        } else {
            return false;
        }

    }
}
