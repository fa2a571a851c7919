package kscc.framework.paging.vo;

/**
 * <h2>그리드 페이징 VO 클래스</h2>
 * page : 요청 페이지, rows : 페이지당 행 수
 */
public class BaseGridPagingV {
    /**
     * Both are 0 until set; no range check is made here.
     */
    private int page;
    private int rows;

    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
    public int getRows() {
        return rows;
    }
    public void setRows(int rows) {
        this.rows = rows;
    }
}
