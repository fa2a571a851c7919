/*
 * Stand-in (stubs/): property service interface of the e-government framework, which no registry
 * serves. Only the member this library calls.
 */
package egovframework.rte.fdl.property;

public interface EgovPropertyService {

	/**
	 * 이름에 해당하는 설정값을 돌려준다.
	 */
	String getString(String name);
}
