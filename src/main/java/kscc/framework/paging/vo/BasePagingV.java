/*
 * Plain paging parameters with getters and setters only. No field is derived from another here, so
 * callers must fill firstIndex, lastIndex and recordCountPerPage themselves.
 */
package kscc.framework.paging.vo;

/**
 * <h2>페이징 기본 VO 클래스</h2>
 * currentPage 는 1 부터 시작한다.
 */
public class BasePagingV {
    private int currentPage = 1;
    /**
     * Apart from currentPage, every int starts at 0 until set.
     */
    private int pageUnit;
    private int pageSize;
    private int firstIndex;
    private int lastIndex;
    private int recordCountPerPage;

    public int getCurrentPage() {
        return currentPage;
    }
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
    public int getPageUnit() {
        return pageUnit;
    }
    public void setPageUnit(int pageUnit) {
        this.pageUnit = pageUnit;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public int getFirstIndex() {
        return firstIndex;
    }
    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }
    public int getLastIndex() {
        return lastIndex;
    }
    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }
    public int getRecordCountPerPage() {
        return recordCountPerPage;
    }
    public void setRecordCountPerPage(int recordCountPerPage) {
        this.recordCountPerPage = recordCountPerPage;
    }
}
