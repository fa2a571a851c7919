/*
 * Checks how a page number and page size become row bounds on the paging value object, and how
 * grid paging totals are put into a result map.
 */
package kscc.framework.layer;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import egovframework.rte.ptl.mvc.tags.ui.pagination.PaginationInfo;

import kscc.framework.layer.ctr.AbstractController;
import kscc.framework.paging.vo.BaseGridPagingV;
import kscc.framework.paging.vo.BasePagingV;
import kscc.framework.util.PageUtil;

import org.junit.Test;

public class PagingTest {

	@Test
	public void paginationInfoSetsRowBoundsWithDefaultPageSize() {
		BasePagingV vo = new BasePagingV();
		vo.setCurrentPage(3);
		PaginationInfo info = new AbstractController().setPaginationInfo(vo);
		assertEquals(10, info.getRecordCountPerPage());
		assertEquals(10, vo.getPageUnit());
		// Page 3 with the default size 10 gives a first index of (3-1)*10 = 20 and a last index of
		// 3*10 = 30.
		assertEquals(20, vo.getFirstIndex());
		assertEquals(30, vo.getLastIndex());
		assertEquals(10, vo.getRecordCountPerPage());

		vo.setCurrentPage(2);
		vo.setPageSize(25);
		new AbstractController().setPaginationInfo(vo);
		// Page 2 with size 25 gives (2-1)*25 = 25 and 2*25 = 50, so a size set on the object
		// replaces the default.
		assertEquals(25, vo.getFirstIndex());
		assertEquals(50, vo.getLastIndex());
	}

	@Test
	public void pageInfoCountsPartialLastPage() throws Exception {
		BaseGridPagingV grid = new BaseGridPagingV();
		grid.setPage(2);
		grid.setRows(10);
		List<String> rows = Arrays.asList("a", "b");
		Map<String, Object> map = PageUtil.setPageInfo(new HashMap<String, Object>(), grid, rows, 21);
		assertEquals(2, map.get("page"));
		// 21 records at 10 per page need ceil(21/10) = 3 pages, while 20 records fill exactly 2.
		assertEquals(3, map.get("total"));
		assertEquals(21, map.get("records"));
		assertEquals(rows, map.get("rows"));
		assertEquals(2, PageUtil.setPageInfo(new HashMap<String, Object>(), grid, rows, 20).get("total"));
	}
}
