/*
 * Holds one user's session state as a serializable bean: identity and department,
 * internal/external and user-type codes, connection IP, top and sub menu lists with the currently
 * open menu at up to four levels, franchise login details and a bank account verification block.
 * Callers fill it through setters and read it through getters; most identity and menu getters turn
 * a stored null into "", while franchise, login-division and account getters return what was
 * stored. setAuthInfoClear is the only method that resets a group of fields at once.
 */
package kscc.framework.session;

import java.io.Serializable;
import java.util.List;

import kscc.framework.menu.MenuListV;

/**
 * The fixed serialVersionUID lets a stored instance be read back after compatible changes to the
 * class; changing the number makes earlier serialized sessions fail to load with
 * InvalidClassException.
 */
public class SessionV implements Serializable {

    /**
     * UID
     */
    private static final long serialVersionUID = 4179336747896868395L;

    /**
     * These strings start as "", but setUserTyp, setEmpNo, setUserDprtId, setDprtNm and the code
     * and name setters up to setConectIp store null unchanged; their getters map null back to "",
     * so reads never see null.
     */
    private String userTyp = ""; //사용자 유형
    private String userId = ""; //사용자 ID
    private String empNo = ""; //사용자 사번
    private String userNm = ""; //사용자명
    private String userDprtId = ""; //사용자 부서 ID
    private String dprtNm = ""; // 사용자 부서명
    private String insdExtlUserDvsCd = ""; // 내부, 외부구분 코드
    private String insdExtlUserDvsNm = ""; // 내부, 외부구분 명
    private String userTypCd = ""; // 사용자유형코드
    private String userTypNm = ""; // 사용자 유형 명
    private String conectIp = ""; // 접속 IP 주소

    /**
     * No initializer, so both lists are null until set; the menu ids and names below default to ""
     * and their setters also turn null into "", e.g. setCurrentMenuId(null) stores "".
     */
    private List<MenuListV> topMenuList; //상위메뉴목록
    private List<MenuListV> subMenuList; //하위 메뉴목록
    private String currentLvl1MenuId = ""; //현재 접속한 레벨 1 메뉴ID
    private String currentMenuId = ""; //현재 접속한 메뉴ID
    private String currentMenuNm = ""; //현재 접속한 메뉴명
    private String currentMenuLvl = ""; //현재 접속한 메뉴 레벨
    private String currentLvl1MenuNm = ""; //현재 접속한 lvl1메뉴명
    private String currentLvl2MenuNm = ""; //현재 접속한 lvl2 메뉴명
    private String currentLvl3MenuNm = ""; //현재 접속한 lvl3메뉴명
    private String currentLvl4MenuNm = ""; //현재 접속한 lvl4 메뉴명
    /* 추가정보 */
    private String loginAuthDivn; // 로그인 구분
    /**
     * Franchise fields and loginAuthDivn have no default, so they are null until set, and their
     * getters return null rather than "".
     */
    private String frcId; // 가맹점 아이디
    private String frcNm; // 가맹점명
    private String frcLgnId; // 가맹점 로그인 ID
    private String frcTypCd; // 가맹점 유형 코드

    /* 계좌정보(인증) */
    private boolean authBankAcntNo = false; // 계좌번호 인증여부
    /**
     * Account strings default to "", yet their setters and getters do no null mapping, so a null
     * passed in is returned as null.
     */
    private String authBankNm = ""; // 은행이름
    private String authBankCd = ""; // 은행코드
    private String authAcntNo = ""; // 계좌번호
    private String authOwnerNm = ""; // 예금주

    public String getUserTyp() {
        // The null check is needed because setUserTyp stores whatever it is given, including null.
        return userTyp == null ? "" : userTyp;
    }
    public void setUserTyp(String userTyp) {
        this.userTyp = userTyp;
    }
    public String getUserId() {
        return userId == null ? "" : userId;
    }
    public void setUserId(String userId) {
        // Unlike setUserTyp, this setter normalizes null on write, so the field never becomes null
        // through it.
        this.userId = (userId == null ? "" : userId);
    }
    public String getEmpNo() {
        return empNo == null ? "" : empNo;
    }
    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }
    public String getUserNm() {
        return userNm == null ? "" : userNm;
    }
    public void setUserNm(String userNm) {
        this.userNm = (userNm == null ? "" : userNm);
    }
    public String getUserDprtId() {
        return userDprtId == null ? "" : userDprtId;
    }
    public void setUserDprtId(String userDprtId) {
        this.userDprtId = userDprtId;
    }
    public String getDprtNm() {
        return dprtNm == null ? "" : dprtNm;
    }
    public void setDprtNm(String dprtNm) {
        this.dprtNm = dprtNm;
    }
    public String getInsdExtlUserDvsCd() { return insdExtlUserDvsCd == null ? "" : insdExtlUserDvsCd; }
    public void setInsdExtlUserDvsCd(String insdExtlUserDvsCd) { this.insdExtlUserDvsCd = insdExtlUserDvsCd; }
    public String getInsdExtlUserDvsNm() { return insdExtlUserDvsNm == null ? "" : insdExtlUserDvsNm; }
    public void setInsdExtlUserDvsNm(String insdExtlUserDvsNm) { this.insdExtlUserDvsNm = insdExtlUserDvsNm; }
    public String getUserTypCd() { return userTypCd == null ? "" : userTypCd; }
    public void setUserTypCd(String userTypCd) { this.userTypCd = userTypCd; }
    public String getUserTypNm() { return userTypNm == null ? "" : userTypNm; }
    public void setUserTypNm(String userTypNm) { this.userTypNm = userTypNm; }
    public String getConectIp() { return conectIp == null ? "" : conectIp; }
    public void setConectIp(String conectIp) { this.conectIp = conectIp; }
    public String getCurrentMenuId() {
        return currentMenuId == null ? "" : currentMenuId;
    }
    public void setCurrentMenuId(String currentMenuId) {
        this.currentMenuId = (currentMenuId == null ? "" : currentMenuId);
    }
    public String getCurrentMenuNm() {
        return currentMenuNm == null ? "" : currentMenuNm;
    }
    public void setCurrentMenuNm(String currentMenuNm) {
        this.currentMenuNm = (currentMenuNm == null ? "" : currentMenuNm);
    }
    public String getCurrentMenuLvl() {
        return currentMenuLvl == null ? "" : currentMenuLvl;
    }
    public void setCurrentMenuLvl(String currentMenuLvl) {
        this.currentMenuLvl = (currentMenuLvl == null ? "" : currentMenuLvl);
    }
    public String getCurrentLvl1MenuId() { return currentLvl1MenuId == null ? "" : currentLvl1MenuId; }
    public void setCurrentLvl1MenuId(String currentLvl1MenuId) { this.currentLvl1MenuId = (currentLvl1MenuId == null ? "" : currentLvl1MenuId); }
    public String getCurrentLvl1MenuNm() { return currentLvl1MenuNm == null ? "" : currentLvl1MenuNm; }
    public void setCurrentLvl1MenuNm(String currentLvl1MenuNm) { this.currentLvl1MenuNm = (currentLvl1MenuNm == null ? "" : currentLvl1MenuNm); }
    public String getCurrentLvl2MenuNm() { return currentLvl2MenuNm == null ? "" : currentLvl2MenuNm; }
    public void setCurrentLvl2MenuNm(String currentLvl2MenuNm) { this.currentLvl2MenuNm = (currentLvl2MenuNm == null ? "" : currentLvl2MenuNm); }
    public String getCurrentLvl3MenuNm() { return currentLvl3MenuNm == null ? "" : currentLvl3MenuNm; }
    public void setCurrentLvl3MenuNm(String currentLvl3MenuNm) { this.currentLvl3MenuNm = (currentLvl3MenuNm == null ? "" : currentLvl3MenuNm); }
    public String getCurrentLvl4MenuNm() { return currentLvl4MenuNm == null ? "" : currentLvl4MenuNm; }
    public void setCurrentLvl4MenuNm(String currentLvl4MenuNm) { this.currentLvl4MenuNm = (currentLvl4MenuNm == null ? "" : currentLvl4MenuNm); }
    public String getLoginAuthDivn() { return loginAuthDivn; }
    public void setLoginAuthDivn(String loginAuthDivn) { this.loginAuthDivn = loginAuthDivn; }
    /**
     * Returns the stored list itself, or null when none was set, so changes made by the caller
     * change the session copy.
     */
    public List<MenuListV> getSubMenuList() {
        return this.subMenuList;
    }
    public void setSubMenuList(List<MenuListV> subMenuList) {
        // Keeps the caller's list reference, so later changes to that list show in the session.
        this.subMenuList = subMenuList;
    }
    public List<MenuListV> getTopMenuList() {
        // Returns the stored reference or null, the same way getSubMenuList does.
        return this.topMenuList;
    }
    public void setTopMenuList(List<MenuListV> topMenuList) {
        this.topMenuList = topMenuList;
    }
    public void setFrcId(String frcId) {
        this.frcId = frcId;
    }
    public String getFrcId() {
        return frcId;
    }
    public void setFrcLgnId(String frcLgnId) {
        this.frcLgnId = frcLgnId;
    }
    public String getFrcLgnId() {
        return frcLgnId;
    }
    public void setFrcNm(String frcNm) {
        this.frcNm = frcNm;
    }
    public String getFrcNm() {
        return frcNm;
    }
    public void setFrcTypCd(String frcTypCd) { this.frcTypCd = frcTypCd; }
    public String getFrcTypCd() { return frcTypCd; }

    public boolean isAuthBankAcntNo() {
        // False by default and again after setAuthInfoClear; it is set separately from the account
        // strings, so setting it true does not check that they are filled.
        return authBankAcntNo;
    }
    public void setAuthBankAcntNo(boolean authBankAcntNo) {
        this.authBankAcntNo = authBankAcntNo;
    }
    public String getAuthBankNm() {
        return authBankNm;
    }
    public void setAuthBankNm(String authBankNm) {
        this.authBankNm = authBankNm;
    }
    public String getAuthBankCd() {
        return authBankCd;
    }
    public void setAuthBankCd(String authBankCd) {
        this.authBankCd = authBankCd;
    }
    public String getAuthAcntNo() {
        return authAcntNo;
    }
    public void setAuthAcntNo(String authAcntNo) {
        this.authAcntNo = authAcntNo;
    }
    public String getAuthOwnerNm() {
        return authOwnerNm;
    }
    public void setAuthOwnerNm(String authOwnerNm) {
        this.authOwnerNm = authOwnerNm;
    }
    public void setAuthInfoClear() {
        // Resets all five account-verification fields to their declared initial values: a session
        // with authBankAcntNo true and a bank name set ends with false and "" for every string;
        // user, menu and franchise fields are left as they were.
        this.authBankAcntNo = false;
        this.authBankNm = "";
        this.authBankCd = "";
        this.authAcntNo = "";
        this.authOwnerNm = "";
    }


}
