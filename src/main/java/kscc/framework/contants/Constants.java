/*
 * Central store of constants. It holds paired result codes and user-facing messages, plus map and
 * session attribute keys, push notification titles, numeric exception category codes and a few
 * mutable static settings. Each RESULT_CODE_x sits next to a RESULT_MSG_x with the same suffix, so
 * a caller picks both by that suffix. The numbered codes are grouped by leading digits: 01xx
 * member, simple-setup and partner-service operations, 02xx points, 03xx advertising, 04xx app
 * info, 05xx lost-card service, and 8xxx/9xxx session and API request failures. No instance state
 * exists, and the only mutable members are four public static fields shared across the JVM.
 */
package kscc.framework.contants;

import java.io.File;

public class Constants {
	
	/**
	 * Private, so no instance can be made from outside; the class is reached only through its
	 * static members.
	 */
	private Constants() {
	}
	
	/**
	 * Not final, so any assignment becomes visible to every caller through the same static field.
	 * As declared they start as null, so readers must cope with null until some code sets them.
	 */
	public static String AdminAllowIpFlag;
	public static String AdminAllowIp;
	
			
	/**
	 * Every static final String initialised from a literal is a compile-time constant that javac
	 * copies into each class using it, so after changing a value here the callers must be
	 * recompiled or they keep the old text. RESULT_CODE_SUCC has the same value as RESULT_CODE_OK,
	 * so either passes an equals check against the other.
	 */
	public static final String RESULT_CODE_SUCC 					= "0000";
	public static final String RESULT_MSG_SUCC  					= "정상적으로 처리되었습니다.";
	
	/**
	 * The message text has no placeholders and is shown as is; it also refers the user to a
	 * support line.
	 */
	public static final String RESULT_CODE_0010 					= "0010";
	public static final String RESULT_MSG_0010 						= "일시적 통신 오류발생(param) 동일 현상이 지속적으로 발생하면 티머니 고객센터(1644-0088)로 연락 바랍니다.";
	
	/**
	 * The 0020 to 0031 messages begin with a Korean subject particle and no noun. They only read
	 * correctly when the caller puts the name of the offending field directly in front of the
	 * text.
	 */
	public static final String RESULT_CODE_0020 					= "0020";
	public static final String RESULT_MSG_0020 						= "은(는) 유효하지 않은 입력 항목 값 입니다.";
	
	public static final String RESULT_CODE_0021 					= "0021";
	public static final String RESULT_MSG_0021 						= "은(는) 항목 길이가 유효하지 않습니다.";
	
	public static final String RESULT_CODE_0030 					= "0030";
	public static final String RESULT_MSG_0030 						= "은(는) 이미 존재하는 데이터 입니다.";
	
	public static final String RESULT_CODE_0031 					= "0031";
	public static final String RESULT_MSG_0031 						= "은(는) 존재하지 않는 데이터 입니다.";
	
	/**
	 * Member-account failures open the 01xx block, and each code's value is its own suffix, so
	 * RESULT_CODE_0101 is "0101".
	 */
	public static final String RESULT_CODE_0101 					= "0101";
	public static final String RESULT_MSG_0101  					= "통합 회원 ID 존재여부 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0102 					= "0102";
	public static final String RESULT_MSG_0102  					= "앱 회원 존재여부 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0103 					= "0103";
	public static final String RESULT_MSG_0103  					= "비밀번호를 잘못 입력하셨습니다.다시 입력해 주세요.";
	
	public static final String RESULT_CODE_0104 					= "0104";
	public static final String RESULT_MSG_0104  					= "앱 회원 로그인에 실패하였습니다.";
	
	public static final String RESULT_CODE_0105 					= "0105";
	public static final String RESULT_MSG_0105  					= "회원 비밀번호 초기화에 실패하였습니다.";
	
	public static final String RESULT_CODE_0106 					= "0106";
	public static final String RESULT_MSG_0106  					= "회원 신규 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0107 					= "0107";
	public static final String RESULT_MSG_0107  					= "이미 다른 회원이 카드를 등록하여 사용 중 입니다. 확인해 주세요.";
		
	public static final String RESULT_CODE_0108 					= "0108";
	public static final String RESULT_MSG_0108  					= "앱 회원 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0109 					= "0109";
	public static final String RESULT_MSG_0109  					= "회원 정보 수정에 실패하였습니다.";
	
	public static final String RESULT_CODE_0110 					= "0110";
	public static final String RESULT_MSG_0110  					= "비밀번호를 확인해 주세요.";
	
	public static final String RESULT_CODE_0111 					= "0111";
	public static final String RESULT_MSG_0111  					= "회원 비밀번호 수정에 실패하였습니다.";
		
	public static final String RESULT_CODE_0112 					= "0112";
	public static final String RESULT_MSG_0112  					= "전화번호는 비밀번호로 사용 불가능합니다.";
	
	public static final String RESULT_CODE_0113 					= "0113";
	public static final String RESULT_MSG_0113  					= "회원ID는 비밀번호로 사용 불가능합니다.";
	
	/**
	 * This text spells out the permitted special characters, so it should stay in step with
	 * whatever check rejects the password.
	 */
	public static final String RESULT_CODE_0114 					= "0114";
	public static final String RESULT_MSG_0114  					= "비밀번호로 허용되지 않는 문자가 존재합니다. 허용되는 특수문자는 !@#$%^&*() 입니다.";
	
	/**
	 * The rule against four consecutive characters is stated only in this message text.
	 */
	public static final String RESULT_CODE_0115 					= "0115";
	public static final String RESULT_MSG_0115  					= "연속된 4개의 문자는 비밀번호로 사용 불가능합니다.";
	
	public static final String RESULT_CODE_0116 					= "0116";
	public static final String RESULT_MSG_0116  					= "회원 정보 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0117 					= "0117";
	public static final String RESULT_MSG_0117  					= "카드에 해당하는 회원 정보 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0118 					= "0118";
	public static final String RESULT_MSG_0118  					= "회원 탈퇴에 실패하였습니다.";
	
	public static final String RESULT_CODE_0119 					= "0119";
	public static final String RESULT_MSG_0119  					= "회원 메일 변경 인증번호 발송에 실패 하였습니다.";
	
	public static final String RESULT_CODE_0120 					= "0120";
	public static final String RESULT_MSG_0120  					= "회원 메일 변경에 실패하였습니다.";

	public static final String RESULT_CODE_0121 					= "0121";
	public static final String RESULT_MSG_0121  					= "잘못된 인증번호입니다.이메일 주소와 인증번호를 재확인해 주세요.";
	
	public static final String RESULT_CODE_0122 					= "0122";
	public static final String RESULT_MSG_0122  					= "잠금 비밀번호 확인에 실패하였습니다.";
	
	public static final String RESULT_CODE_0123 					= "0123";
	public static final String RESULT_MSG_0123  					= "잠금 비밀번호 수정에 실패하였습니다.";
	
	public static final String RESULT_CODE_0124 					= "0124";
	public static final String RESULT_MSG_0124  					= "잠금 비밀번호 초기화에 실패하였습니다.";
	
	public static final String RESULT_CODE_0125 					= "0125";
	public static final String RESULT_MSG_0125  					= "잠금 비밀번호 초기 설정에 실패하였습니다.";
		
	public static final String RESULT_CODE_0126 					= "0126";
	public static final String RESULT_MSG_0126  					= "이미 잠금 비밀번호가 설정되어 있습니다.";
	
	/**
	 * Codes 0127 to 0148 cover the simple-setup feature: registering, sending and receiving,
	 * changing status, deleting and recording its runs.
	 */
	public static final String RESULT_CODE_0127 					= "0127";
	public static final String RESULT_MSG_0127  					= "간편설정 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0128 					= "0128";
	public static final String RESULT_MSG_0128  					= "상대방이 간편설정 이용중입니다.간편설정중인 사용자에게는 간편설정이 불가능합니다.";
	
	public static final String RESULT_CODE_0129 					= "0129";
	public static final String RESULT_MSG_0129  					= "간편설정 수정에 실패하였습니다.";
	
	/**
	 * {0} is a placeholder in java.text.MessageFormat style, so the caller must substitute the
	 * current status; formatting with "X" puts X inside the parentheses.
	 */
	public static final String RESULT_CODE_0130 					= "0130";
	public static final String RESULT_MSG_0130  					= "현재 상태({0})에서는 간편 설정을 수정 할 수 없습니다.";
	
	public static final String RESULT_CODE_0131 					= "0131";
	public static final String RESULT_MSG_0131  					= "간편설정 상태 변경에 실패하였습니다.";
	
	/**
	 * {0} takes the requested status and {1} the current one. RESULT_MSG_0145 has exactly the same
	 * text, so the message alone cannot tell these two codes apart.
	 */
	public static final String RESULT_CODE_0132 					= "0132";
	public static final String RESULT_MSG_0132  					= "요청한 상태({0})는 현재 상태({1})에서는 변경 할 수 없습니다.";
	
	public static final String RESULT_CODE_0133 					= "0133";
	public static final String RESULT_MSG_0133  					= "간편설정 삭제에 실패하였습니다.";
	
	public static final String RESULT_CODE_0134 					= "0134";
	/**
	 * The two statuses that allow deletion are written into the text as literal numbers, and only
	 * {0}, the current status, is substituted.
	 */
	public static final String RESULT_MSG_0134  					= "요청(1010), 거절(1040) 상태에서만 삭제가 가능합니다. 현재 상태({0})에서는 삭제 할 수 없습니다.";
	
	public static final String RESULT_CODE_0135 					= "0135";
	public static final String RESULT_MSG_0135  					= "간편설정 보내기 내역 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0136 					= "0136";
	public static final String RESULT_MSG_0136  					= "간편설정 받기 내역 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0137 					= "0137";
	public static final String RESULT_MSG_0137  					= "간편설정 실행정보 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0138 					= "0138";
	public static final String RESULT_MSG_0138  					= "간편설정 정보가 존재하지 않습니다.";
	
	public static final String RESULT_CODE_0139 					= "0139";
	public static final String RESULT_MSG_0139  					= "간편설정 실행정보 수정에 실패하였습니다.";
	
	public static final String RESULT_CODE_0140 					= "0140";
	public static final String RESULT_MSG_0140  					= "간편설정 실행 보낸 내역 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0141 					= "0141";
	public static final String RESULT_MSG_0141  					= "간편설정 실행 받는 내역 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0142 					= "0142";
	public static final String RESULT_MSG_0142  					= "간편설정 보내기/받기 상태 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0143 					= "0143";
	public static final String RESULT_MSG_0143  					= "간편설정 상대 상태 조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0144 					= "0144";
	public static final String RESULT_MSG_0144  					= "간편설정 상태가 해지 또는 일시 정지 상태 입니다. 확인해 주세요.";
	
	public static final String RESULT_CODE_0145 					= "0145";
	public static final String RESULT_MSG_0145  					= "요청한 상태({0})는 현재 상태({1})에서는 변경 할 수 없습니다.";
	
	public static final String RESULT_CODE_0146 					= "0146";
	public static final String RESULT_MSG_0146  					= "회원 포인트 비밀번호 초기화에 실패하였습니다.";
	
	public static final String RESULT_CODE_0147 					= "0147";
	public static final String RESULT_MSG_0147  					= "회원 포인트 비밀번호 수정에 실패하였습니다.";
	
	public static final String RESULT_CODE_0148 					= "0148";
	public static final String RESULT_MSG_0148  					= "미완료된 간편설정 실행 정보가 존재합니다.간편설정 삭제에 실패하였습니다.";
	
	public static final String RESULT_CODE_0149 					= "0149";
	/**
	 * A generic request-count limit message with no placeholder, so the limit itself is not shown
	 * to the user.
	 */
	public static final String RESULT_MSG_0149  					= "요청 건수를 초과 하였습니다.";
	
	/**
	 * Codes 0150 to 0169 cover partner-service subscription, monthly payment registration, card
	 * and payment-method changes, and cancellation or undoing a cancellation.
	 */
	public static final String RESULT_CODE_0150 					= "0150";
	public static final String RESULT_MSG_0150  					= "제휴서비스 가입 신청에 실패하였습니다.";
	
	public static final String RESULT_CODE_0151 					= "0151";
	public static final String RESULT_MSG_0151  					= "이미 제휴서비스 가입된 회원입니다.제휴서비스 가입 신청에 실패하였습니다.";
	
	public static final String RESULT_CODE_0152 					= "0152";
	public static final String RESULT_MSG_0152  					= "제휴서비스 월정액 결제 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0153 					= "0153";
	public static final String RESULT_MSG_0153  					= "제휴서비스 가입된 회원이 아닙니다.";
	
	public static final String RESULT_CODE_0154 					= "0154";
	public static final String RESULT_MSG_0154  					= "제휴 카드 정보가 존재하지 않습니다.";
	
	public static final String RESULT_CODE_0155 					= "0155";
	public static final String RESULT_MSG_0155  					= "결제 정보 요청시 카드와 다릅니다. 결제정보 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0156 					= "0156";
	public static final String RESULT_MSG_0156  					= "현재 결제 정보 이후 등록된 정보가 존재합니다. 결제정보 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0157 					= "0157";
	public static final String RESULT_MSG_0157  					= "결제 정보가 유효하지 않습니다. 결제정보 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0158 					= "0158";
	public static final String RESULT_MSG_0158  					= "OTA 처리 결과 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0159 					= "0159";
	public static final String RESULT_MSG_0159  					= "제휴카드 과금결제내역조회에 실패하였습니다.";
	
	public static final String RESULT_CODE_0160 					= "0160";
	public static final String RESULT_MSG_0160  					= "티머니 결재 요청 정보 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0161 					= "0161";
	public static final String RESULT_MSG_0161  					= "서비스 이용중에만 카드변경이 가능합니다.";
	
	public static final String RESULT_CODE_0162 					= "0162";
	public static final String RESULT_MSG_0162  					= "제휴카드 정보 변경에 실패하였습니다.";
	
	public static final String RESULT_CODE_0163 					= "0163";
	public static final String RESULT_MSG_0163  					= "결제 방법 변경에 실패하였습니다.";
	
	public static final String RESULT_CODE_0164 					= "0164";
	public static final String RESULT_MSG_0164  					= "제휴서비스 해지에 실패하였습니다.";
	
	public static final String RESULT_CODE_0165 					= "0165";
	public static final String RESULT_MSG_0165  					= "제휴서비스 해지 취소에 실패하였습니다.";
	
	public static final String RESULT_CODE_0166 					= "0166";
	public static final String RESULT_MSG_0166  					= "이미 제휴서비스 해지 신청되어 있습니다.";
	
	public static final String RESULT_CODE_0167 					= "0167";
	public static final String RESULT_MSG_0167  					= "제휴서비스 해지 신청 정보가 없습니다.";
	
	public static final String RESULT_CODE_0168 					= "0168";
	public static final String RESULT_MSG_0168  					= "제휴서비스 사용 기간이 남아 있습니다. 사용 기간 이후 결제가 가능합니다.";
		
	public static final String RESULT_CODE_0169 					= "0169";
	public static final String RESULT_MSG_0169  					= "티머니 결제 정보가 일치하지 않습니다.결재 정보 등록에 실패하였습니다.";
	
	public static final String RESULT_CODE_0170 					= "0170";
	/**
	 * 0170 closes the 01xx block.
	 */
	public static final String RESULT_MSG_0170  					= "존재하지 않는 회원ID입니다.";
	
	/**
	 * The 02xx block covers earning, using, gifting and expiring points. Codes 0213 to 0215 report
	 * a point already cancelled, expired or made available, and 0216 and 0217 report a monthly use
	 * limit or a total earning limit being exceeded.
	 */
	public static final String RESULT_CODE_0201 					= "0201";
	public static final String RESULT_MSG_0201 						= "포인트 적립 처리에 실패했습니다.";
	
	public static final String RESULT_CODE_0202 					= "0202";
	public static final String RESULT_MSG_0202 						= "포인트 적립 취소 처리에 실패했습니다.";
	
	public static final String RESULT_CODE_0203 					= "0203";
	public static final String RESULT_MSG_0203 						= "포인트 적립내역 조회에 실패했습니다.";
	
	public static final String RESULT_CODE_0204 					= "0204";
	public static final String RESULT_MSG_0204 						= "포인트 사용 처리에 실패했습니다.";
	
	public static final String RESULT_CODE_0205 					= "0205";
	public static final String RESULT_MSG_0205 						= "포인트 사용 취소 처리에 실패했습니다.";
	
	public static final String RESULT_CODE_0206 					= "0206";
	public static final String RESULT_MSG_0206 						= "포인트 사용내역 조회에 실패했습니다.";
	
	public static final String RESULT_CODE_0207 					= "0207";
	public static final String RESULT_MSG_0207 						= "포인트 조회에 실패했습니다.";
	
	public static final String RESULT_CODE_0208 					= "0208";
	public static final String RESULT_MSG_0208 						= "포인트 선물하기에 실패했습니다.";
	
	public static final String RESULT_CODE_0209 					= "0209";
	public static final String RESULT_MSG_0209 						= "포인트 선물 변경처리에 실패했습니다.";
	
	public static final String RESULT_CODE_0210 					= "0210";
	public static final String RESULT_MSG_0210 						= "당월 소멸 예상포인트 조회에 실패했습니다.";
	
	public static final String RESULT_CODE_0211 					= "0211";
	public static final String RESULT_MSG_0211 						= "적립 포인트 소멸 예상 내역 조회에 실패했습니다.";
	
	public static final String RESULT_CODE_0212 					= "0212";
	public static final String RESULT_MSG_0212 						= "포인트 적립/사용 조회에 실패했습니다.";
	
	public static final String RESULT_CODE_0213 					= "0213";
	public static final String RESULT_MSG_0213 						= "이미 취소 처리된 포인트 입니다.";
	
	public static final String RESULT_CODE_0214 					= "0214";
	public static final String RESULT_MSG_0214 						= "이미 소멸 처리된 포인트 입니다.";
	
	public static final String RESULT_CODE_0215 					= "0215";
	public static final String RESULT_MSG_0215 						= "이미 가용 처리된 포인트 입니다.";
	
	public static final String RESULT_CODE_0216 					= "0216";
	public static final String RESULT_MSG_0216 						= "당월 포인트 사용 제한을 초과했습니다.";
	
	public static final String RESULT_CODE_0217 					= "0217";
	public static final String RESULT_MSG_0217 						= "총 포인트 적립 제한을 초과했습니다.";
	
	/**
	 * The 03xx block covers advertising: ad type at completion, duplicate tracking IDs, missing
	 * click keys, accrual amounts, ad calls and searches, and category display settings.
	 */
	public static final String RESULT_CODE_0301 					= "0301";
	public static final String RESULT_MSG_0301 						= "CPI 및  CPA 광고유형이 아닙니다.(광고완료시)";
	
	public static final String RESULT_CODE_0302 					= "0302";
	public static final String RESULT_MSG_0302 						= "중복 트래킹 ID 요청입니다.";
	
	public static final String RESULT_CODE_0303 					= "0303";
	public static final String RESULT_MSG_0303 						= "클릭시 발급된 키 값이 존재 하지 않습니다.";
	
	public static final String RESULT_CODE_0304						= "0304";
	public static final String RESULT_MSG_0304 						= "추가 적립 금액 실패";
	
	public static final String RESULT_CODE_0305						= "0305";
	public static final String RESULT_MSG_0305 						= "일반 적립 금액 실패";
	
	public static final String RESULT_CODE_0306						= "0306";
	public static final String RESULT_MSG_0306 						= "광고 호출이 실패 하였습니다.";
	
	public static final String RESULT_CODE_0307						= "0307";
	public static final String RESULT_MSG_0307 						= "광고 검색을 실패 하였습니다.";
	
	public static final String RESULT_CODE_0308						= "0308";
	public static final String RESULT_MSG_0308 						= "광고 검색2을 실패 하였습니다.";
	
	public static final String RESULT_CODE_0309						= "0309";
	public static final String RESULT_MSG_0309 						= "적립 포인트 호출을 실패 하였습니다.";
	
	public static final String RESULT_CODE_0310						= "0310";
	public static final String RESULT_MSG_0310 						= "광고 상품 자동등록을 실패 하였습니다.";
	
	public static final String RESULT_CODE_0311 					= "0311";
	public static final String RESULT_MSG_0311 						= "광고 카테고리 정보를 가져오는 데 실패했습니다";
	
	public static final String RESULT_CODE_0312 					= "0312";
	public static final String RESULT_MSG_0312 						= "광고 카테고리 상세 정보를 가져오는 데 실패했습니다";
	
	public static final String RESULT_CODE_0313 					= "0313";
	public static final String RESULT_MSG_0313 						= "광고 카테고리 전시여부를 추가하는 데 실패했습니다";
	
	public static final String RESULT_CODE_0314 					= "0314";
	public static final String RESULT_MSG_0314 						= "광고 카테고리 전시여부를 수정하는 데 실패했습니다";
	
	public static final String RESULT_CODE_0315 					= "0315";
	public static final String RESULT_MSG_0315 						= "광고 완료 처리에 실패했습니다.";
	
	public static final String RESULT_CODE_0401 					= "0401";
	/**
	 * 0401 is the only code in the 04xx block.
	 */
	public static final String RESULT_MSG_0401 						= "앱 정보 조회에 실패했습니다.";
	
	/**
	 * The 05xx block covers the lost or stolen card protection service: subscription state,
	 * refunds, loss reports, card status and cancellation.
	 */
	public static final String RESULT_CODE_0501 					= "0501";
	public static final String RESULT_MSG_0501 						= "이미 도난분실 안심서비스에 가입되어 있습니다.";
	
	public static final String RESULT_CODE_0502 					= "0502";
	public static final String RESULT_MSG_0502 						= "도난분실 안심서비스에 가입에 실패 하였습니다.";
	
	public static final String RESULT_CODE_0503 					= "0503";
	public static final String RESULT_MSG_0503 						= "모바일 3.0 회원이 아닙니다.";
	
	public static final String RESULT_CODE_0504 					= "0504";
	public static final String RESULT_MSG_0504 						= "도난분실 안심서비스에 가입되어 있지 않습니다.";
	
	public static final String RESULT_CODE_0505 					= "0505";
	public static final String RESULT_MSG_0505 						= "도난분실 안심서비스에 가입 상태 조회에 실패 했습니다.";
	
	public static final String RESULT_CODE_0506 					= "0506";
	public static final String RESULT_MSG_0506 						= "환불 요청에 실패 했습니다.";
	
	public static final String RESULT_CODE_0507 					= "0507";
	public static final String RESULT_MSG_0507 						= "도난분실 신고에 실패 했습니다.";
	
	public static final String RESULT_CODE_0508 					= "0508";
	public static final String RESULT_MSG_0508 						= "이미 도난분실 신고가 등록된 카드 입니다.";
	
	public static final String RESULT_CODE_0509 					= "0509";
	public static final String RESULT_MSG_0509 						= "도난분실 신고에 등록된 카드가 아닙니다.";
	
	public static final String RESULT_CODE_0510 					= "0510";
	public static final String RESULT_MSG_0510 						= "카드 상태 조회에 실패 했습니다.";
	
	public static final String RESULT_CODE_0511 					= "0511";
	public static final String RESULT_MSG_0511 						= "도난분실 안심서비스에 해지에 실패 하였습니다.";

	/**
	 * Although it sits after the 05xx block, its value is 0060, so numerically it comes before all
	 * the 01xx codes.
	 */
	public static final String RESULT_CODE_TRD_FAIL 				= "0060";	// 거래 처리 오류 
	public static final String RESULT_MSG_TRD_FAIL 					= "처리할 수 없거나 이미 처리된 거래내역입니다.";
	
	/**
	 * 8000 is paired with a message saying login information does not exist.
	 */
	public static final String RESULT_CODE_NOSESSION 				= "8000";
	public static final String RESULT_MSG_NOSESSION  				= "로그인 정보가 존재하지 않습니다.";
	
	/**
	 * Codes 9000 to 9004 describe rejected API requests. They cover invalid data, an absent token,
	 * an unregistered token, unencrypted data and a missing CMD, the same text as the value of
	 * RESULT_CMD.
	 */
	public static final String RESULT_CODE_INVALID_API_DATA 		= "9000";
	public static final String RESULT_MSG_INVALID_API_DATA  		= "유효하지 않은 API 데이터입니다.";
	
	public static final String RESULT_CODE_NO_API_TOKEN 			= "9001";
	public static final String RESULT_MSG_NO_API_TOKEN  			= "API 요청 데이터에 TOKEN이 포함되어 있지 않습니다.";
	
	public static final String RESULT_CODE_INVALID_TOKEN			= "9002";
	public static final String RESULT_MSG_INVALID_TOKEN  			= "등록되지 않은 API TOKEN입니다.";
	
	public static final String RESULT_CODE_DATA_SECURITY			= "9003";	
	public static final String RESULT_MSG_DATA_SECURITY  			= "암호화처리가 되지 않은 데이터입니다.";
	
	public static final String RESULT_CODE_NO_COMMAND				= "9004";
	public static final String RESULT_MSG_NO_COMMAND  				= "CMD는 필수항목입니다..";
	
	/**
	 * Unlike its neighbours, 9998 has no matching message constant in this class.
	 */
	public static final String RESULT_CODE_USER_MSG					= "9998";
	/**
	 * The value 9999 is shared with RESULT_CODE_SYS_ERROR, so the two compare equal.
	 */
	public static final String RESULT_CODE_FAIL 					= "9999";
	public static final String RESULT_MSG_FAIL  					= "처리에 실패했습니다. 관리자에게 문의하세요.";
	/**
	 * Same text as RESULT_MSG_FAIL without the closing sentence that asks the user to contact an
	 * administrator.
	 */
	public static final String RESULT_MSG_FAIL2  					= "처리에 실패했습니다.";
	
	/**
	 * The value is simply the constant's own name.
	 */
	public static final String SESSION_ERROR 						= "SESSION_ERROR";

	/**
	 * Both are hard-coded base URLs, and PATH_URL is DOMAIN plus one extra path segment. PATH_URL
	 * repeats the host rather than referring to DOMAIN, so changing the host means editing both
	 * lines.
	 */
	public static final String DOMAIN         						= "http://localhost:8080";
	public static final String PATH_URL         					= "http://localhost:8080/mktp";
	/**
	 * File.separator keeps this from being a compile-time constant, so it is built when the class
	 * initialises. That gives html/manage/upload_files on Unix-like systems and backslashes on
	 * Windows. The path is relative, so java.io.File resolves it against the process working
	 * directory.
	 */
	public static final String UPLOAD_PATH 							= "html"+File.separator+"manage"+File.separator+"upload_files";

	/**
	 * Attribute names for the session and request. Each must be used verbatim as a key, so a
	 * differently spelled key would find nothing.
	 */
	public static final String SESSION                              = "userSession";
	public static final String SESSION_USER_ID						= "userSessionId";
	public static final String SESSION_USER_TYPE					= "userSessionType";
	public static final String REQUEST_CONTEXT                      = "_RequestContext";	
	
	/**
	 * Keys under which a filter's result code and message are stored, separate from the
	 * RESULT_CODE and RESULT_MESSAGE keys further down.
	 */
	public static final String FILTER_RESULT_CODE_KEY 				= "FILTER_RESULT_CODE";
	public static final String FILTER_RESULT_MSG_KEY 				= "FILTER_RESULT_MSG";
	
	/**
	 * SIMP_SETUP and GIFT_SETUP differ only in the letter case of their first word, so equals
	 * between them is false while equalsIgnoreCase is true.
	 */
	public static final String PUSH_TITLE_SIMP_SETUP 				="T-money 선물 간편설정";
	public static final String PUSH_TITLE_ALFT_CARD 				="제휴 서비스";
	public static final String PUSH_TITLE_GIFT_SETUP 				="T-Money 선물 간편설정";
	public static final String PUSH_TITLE_SMART_SETUP 				="스마트포인트";
	
	// 전문 Result Code
	public static final String   RESULT_CODE_OK						= "0000";
	/**
	 * This English-message family reuses values from the Korean one: "0000" equals
	 * RESULT_CODE_SUCC, "0101" equals RESULT_CODE_0101, and "9999" equals RESULT_CODE_FAIL. A code
	 * value therefore only identifies its meaning together with the family it came from.
	 */
	public static final String   RESULT_CODE_FIRST_SUBSCRIBE		= "0100";
	public static final String   RESULT_CODE_NOT_ALLOWED_PUSH		= "0101";
	public static final String   RESULT_CODE_NO_PARAM				= "9101";
	public static final String   RESULT_CODE_INVAL_PARAM			= "9102";
	public static final String   RESULT_CODE_NOT_DEFINE				= "9103";
	public static final String   RESULT_CODE_ALREADY_EXIST_USER		= "9104";
	public static final String   RESULT_CODE_ALREADY_EXIST_DEVICE	= "9105";
	public static final String   RESULT_CODE_SYS_ERROR				= "9999";
	
	/**
	 * Only OK, NOT_ALLOWED_PUSH and the 91xx and 9999 codes have English messages;
	 * RESULT_CODE_FIRST_SUBSCRIBE has none.
	 */
	public static final String   RESULT_MSG_OK						= "success";
	
	
	
	public static final String   RESULT_MSG_NOT_ALLOWED_PUSH		= "Not allowed push";
	
	public static final String   RESULT_MSG_NO_PARAM				= "Not exist parameter";
	public static final String   RESULT_MSG_INVAL_PARAM				= "Invalid parameter";
	public static final String   RESULT_MSG_NOT_DEFINE				= "Not define code";
	public static final String   RESULT_MSG_ALREADY_EXIST_USER		= "User is already existed";
	public static final String   RESULT_MSG_ALREADY_EXIST_DEVICE	= "Device is already existed";
	public static final String   RESULT_MSG_SYS_ERROR				= "System error";
		
	
	
	
	/**
	 * These are keys rather than codes, and their values equal their names.
	 */
	public static final String RESULT_CODE          				= "RESULT_CODE"; 
	public static final String RESULT_MESSAGE       				= "RESULT_MESSAGE";

	/**
	 * Keys for attaching the request data, the raw data and the parsed JSON to an error. Note that
	 * the first key's value, REQUEST_DATA, differs from its field name.
	 */
	public static final String FPMS_REQUEST_DATA_KEY_FOR_ERROR="REQUEST_DATA";
	public static final String FPMS_REQUEST_DATA_FOR_ERROR="DATA";
	public static final String FPMS_REQUEST_JSON_PARSING_DATA_FOR_ERROR="JSON";
	/**
	 * The literal name CLIENT_IP is used for the client address, so lookups must use exactly this
	 * string.
	 */
	public static final String HEADER_CLIENT_IP="CLIENT_IP";
	/**
	 * Lowercase "data", unlike the other uppercase keys, so case-sensitive map or JSON lookups
	 * must match that case.
	 */
	public static final String RESULT_BODY="data";
	public static final String RESULT_CMD="CMD";

	/**
	 * Exception categories are ints running consecutively from 10000 to 10007, one per kind. Being
	 * five digits long, they cannot equal any of the four-digit string codes once parsed as
	 * numbers.
	 */
	public static final  int SYS_DATY_ACCESS_EXCEPTION              = 10000;
	public static final  int SYS_TRANSACTION_EXCEPTION              = 10001;
	public static final  int SYS_EGOV_BIZ_EXCEPTION                 = 10002;
	public static final  int SYS_ACCESS_DENIDED_EXCEPTION           = 10003;
	public static final  int SYS_HTTP_SESSION_REQUIRED_EXCEPTION   = 10004;
	public static final  int SYS_NO_SERVICE_EXCEPTION   			= 10005;
	public static final  int SYS_LOTTE_BIZ_EXCEPTION                = 10006;
	public static final  int SYS_EXCEPTION                          = 10007;
			
	/**
	 * Map keys for a single result object, a result list and that list's count; each value equals
	 * its name.
	 */
	public static final String RESULT_DATA                          = "RESULT_DATA";	
	public static final String RESULT_LIST                          = "RESULT_LIST";	
	public static final String RESULT_LIST_CNT                      = "RESULT_LIST_CNT";	

	/**
	 * One outcome convention, SUCC or FAIL, distinct from the S and E pair at the end of the
	 * class.
	 */
	public static final String RESULT_SUCC                          = "SUCC";
	public static final String RESULT_FAIL                          = "FAIL";

	/**
	 * Mutable, and set to an empty string rather than null, so they can be concatenated or tested
	 * with isEmpty before any assignment. Any change is seen by every user of the class.
	 */
	public static String LEFT_MENU="";
	public static String RIGHT_MENU="";
	
	/**
	 * RES_KEY_RESULT names the key, and the next two are its single-letter values: S for success
	 * and E for error.
	 */
	public static final String RES_KEY_RESULT              				= "ksccResultType";
	public static final String RES_KEY_RESULT_SUCCESS      				= "S";
	public static final String RES_KEY_RESULT_ERROR        				= "E";
}
