/*
 * Stand-in (stubs/): paging calculator of the e-government framework, which no registry serves.
 * Only the members this library calls.
 */
package egovframework.rte.ptl.mvc.tags.ui.pagination;

public class PaginationInfo {

	private int currentPageNo;
	private int recordCountPerPage;
	private int pageSize;

	public void setCurrentPageNo(int currentPageNo) {
		this.currentPageNo = currentPageNo;
	}

	public int getRecordCountPerPage() {
		return recordCountPerPage;
	}

	public void setRecordCountPerPage(int recordCountPerPage) {
		this.recordCountPerPage = recordCountPerPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getFirstRecordIndex() {
		return (currentPageNo - 1) * recordCountPerPage;
	}

	public int getLastRecordIndex() {
		return currentPageNo * recordCountPerPage;
	}
}
