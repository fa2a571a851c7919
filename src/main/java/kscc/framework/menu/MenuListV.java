/*
 * A plain value object for one menu row, holding String fields plus an int childCnt. Each field
 * has a matching getter and setter that store or return the value with no checks or conversion.
 */
package kscc.framework.menu;

/**
 * <h2>메뉴 리스트 VO 클래스</h2>
 *
 */
public class MenuListV{
    /**
     * The level is kept as a String, so any code that needs it as a number must parse it.
     */
    private String menuLvl;
    private String hgrnMenuId;    
    private String hgrnMenuNm;
    private String menuId;
    private String menuNm;
    private String menuUrl;
    private String menuTypCd;
    private String menuImgUrl;
    private String firtMenuId;
    private String allPath;
    private String mhrkMenuId;
    /**
     * childCnt is the only primitive field, so it reads as 0 until set, while every String field
     * reads as null.
     */
    private int childCnt;
    private String menuSrsq;
    
    /**
     * Getters return the stored reference as is, and setters accept null.
     */
    public String getMenuLvl() {
        return menuLvl;
    }
    public void setMenuLvl(String menuLvl) {
        this.menuLvl = menuLvl;
    }
    public String getHgrnMenuId() {
        return hgrnMenuId;
    }
    public void setHgrnMenuId(String hgrnMenuId) {
        this.hgrnMenuId = hgrnMenuId;
    }
    public String getHgrnMenuNm() {
        return hgrnMenuNm;
    }
    public void setHgrnMenuNm(String hgrnMenuNm) {
        this.hgrnMenuNm = hgrnMenuNm;
    }
    public String getMenuId() {
        return menuId;
    }
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
    public String getMenuNm() {
        return menuNm;
    }
    public void setMenuNm(String menuNm) {
        this.menuNm = menuNm;
    }
    public String getMenuUrl() {
        return menuUrl;
    }
    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }
    public String getMenuTypCd() {
        return menuTypCd;
    }
    public void setMenuTypCd(String menuTypCd) {
        this.menuTypCd = menuTypCd;
    }
    public String getMenuImgUrl() {
        return menuImgUrl;
    }
    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }
    public String getFirtMenuId() {
        return firtMenuId;
    }
    public void setFirtMenuId(String firtMenuId) {
        this.firtMenuId = firtMenuId;
    }
    public String getAllPath() {
        return allPath;
    }
    public void setAllPath(String allPath) {
        this.allPath = allPath;
    }
    public String getMhrkMenuId() {
        return mhrkMenuId;
    }
    public void setMhrkMenuId(String mhrkMenuId) {
        this.mhrkMenuId = mhrkMenuId;
    }
    public int getChildCnt() {
        return childCnt;
    }
    /**
     * Any int is accepted, including negatives, and nothing checks it against real child rows.
     */
    public void setChildCnt(int childCnt) {
        this.childCnt = childCnt;
    }
    public String getMenuSrsq() {
        return menuSrsq;
    }
    public void setMenuSrsq(String menuSrsq) {
        this.menuSrsq = menuSrsq;
    }
}
