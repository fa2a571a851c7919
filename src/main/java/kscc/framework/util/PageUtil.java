package kscc.framework.util;

import java.util.List;
import java.util.Map;

import kscc.framework.paging.vo.BaseGridPagingV;

/**
 * page 관련 유틸
 *
 */
public class PageUtil {

	protected static final String PAGE 		= "page";
	protected static final String ROWS 		= "rows";
	protected static final String TOTAL 	= "total";
	protected static final String RECORDS 	= "records";
	
	/**
	 * @param map
	 * @param object
	 * @param resultList
	 * @param records
	 * @return
	 * @throws Exception
	 */
	public static Map setPageInfo(Map<String, Object>map, BaseGridPagingV object, List  resultList, int records) throws Exception {
		
		 // The keys page, total, records and rows are the names the grid expects.
		 map.put(PAGE, object.getPage());
         map.put(TOTAL, getTotalPage( object, records));
         map.put(RECORDS, records);
         map.put(ROWS, resultList);
				
         	return map;
		
	}
	
	/**
	 * @param object
	 * @param records
	 * @return
	 * @throws Exception
	 */
	private static int getTotalPage(BaseGridPagingV object, int records) throws Exception {
		
		int total =0;

		// Ceiling division: 21 records at 10 rows per page gives 3 pages; getRows() of 0 throws
		// ArithmeticException.
		total = records / object.getRows();
		
		if(records % object.getRows() == 0) {
			return total;
		}
		
		return  total+1;
	}
}
