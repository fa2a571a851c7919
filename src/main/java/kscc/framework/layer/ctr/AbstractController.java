/*
 * Fills the paging fields of a BasePagingV from its current page and page size, and returns an
 * eGovFrame PaginationInfo built from the same values for the view.
 */
package kscc.framework.layer.ctr;

import egovframework.rte.ptl.mvc.tags.ui.pagination.PaginationInfo;

import kscc.framework.paging.vo.BasePagingV;

public class AbstractController{
	private static final long serialVersionUID = -4618864676851883788L;

	/**
	 * This sets the page unit to 10 on every call and raises a page size below 1 to 10. For
	 * example, current page 3 with size 10 gives first index 20 and last index 30.
	 */
	public PaginationInfo setPaginationInfo(BasePagingV baseVO){
		baseVO.setPageUnit(10);
		
		if(baseVO.getPageSize() < 1){
			baseVO.setPageSize(10);
		}
		
		PaginationInfo paginationInfo = new PaginationInfo();
		paginationInfo.setCurrentPageNo(baseVO.getCurrentPage());
		paginationInfo.setRecordCountPerPage(baseVO.getPageSize());
		paginationInfo.setPageSize(baseVO.getPageUnit());
		
		baseVO.setFirstIndex(paginationInfo.getFirstRecordIndex());
		baseVO.setLastIndex(paginationInfo.getLastRecordIndex());
		baseVO.setRecordCountPerPage(paginationInfo.getRecordCountPerPage());
		
		return paginationInfo;
	}
}
