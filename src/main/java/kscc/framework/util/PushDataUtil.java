/*
 * Assembles a push message in one held PushMessageVO and serialises it to JSON. Every setter
 * writes into that same object and returns it, so values accumulate across calls until
 * setPushMessageVO swaps in another. toPushMessageJSON reads the object at call time and builds an
 * envelope of HEADER, DATA and, when targets exist, LIST.
 */
package kscc.framework.util;

import java.util.ArrayList;

import kscc.framework.push.vo.PushMessageVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushDataUtil {

	/**
	 * Each instance starts with its own empty VO, and changes made through any returned reference
	 * show up in the next toPushMessageJSON.
	 */
	private PushMessageVO pushMessageVO = new PushMessageVO();

	public void setPushMessageVO(PushMessageVO pushMessageVO) {
		this.pushMessageVO = pushMessageVO;
	}

	public PushMessageVO getPushMessageVO() {
		return this.pushMessageVO;
	}

	/**
	 * Sets recipient, text and detail in one call but leaves msgCode, titleCn and targetList as
	 * they were.
	 */
	public PushMessageVO setSimplePush(String appCode, String cnoKey,String msg,String detailCode,String detailMsg) {
		 pushMessageVO.setAppCode(appCode);
		 pushMessageVO.setCnoKey(cnoKey);
		 pushMessageVO.setMsg(msg);
		 pushMessageVO.setDetailCode(detailCode);
		 pushMessageVO.setDetailMsg(detailMsg);

		 return pushMessageVO;
	}

	public PushMessageVO setDefaultData(String appCode,String msgCode,String titleCn,String msg) {
		this.pushMessageVO.setAppCode(appCode);
		this.pushMessageVO.setMsgCode(msgCode);
		this.pushMessageVO.setTitleCn(titleCn);
		this.pushMessageVO.setMsg(msg);
		return pushMessageVO;
	}

	public PushMessageVO setDetailData(String detailCode,String detailMsg) {
		this.pushMessageVO.setDetailCode(detailCode);
		this.pushMessageVO.setDetailMsg(detailMsg);
		return this.pushMessageVO;
	}

	public PushMessageVO setPushTarget(String cnoKey) {
		this.pushMessageVO.setCnoKey(cnoKey);
		return this.pushMessageVO;
	}

	/**
	 * Each VO in this list serves only as a recipient entry, and toPushMessageJSON reads just its
	 * cnoKey, telNo and msg.
	 */
	public PushMessageVO setPushTarget(ArrayList<PushMessageVO> targetList) {
		this.pushMessageVO.setTargetList(targetList);
		return this.pushMessageVO;
	}
	
	public PushMessageVO setPushKey(String pushKey) {
		this.pushMessageVO.setPushKey(pushKey);
		return this.pushMessageVO;
	}

	public PushMessageVO setTelNo(String telNo) {
		this.pushMessageVO.setTelNo(telNo);
		return this.pushMessageVO;
	}



	public JSONObject toPushMessageJSON(){

		JSONObject msgJson = new  JSONObject();
			JSONObject header  =  null;
			JSONObject data    =  null;
			JSONArray  list    =  null;

        try {
			header          =  new JSONObject();
			header.put("CMD"     ,  "DESIGN_FPMS_DATA");
			data            =  new JSONObject();
			// org.json drops a key when put is given null, so any getter returning null leaves
			// that key out of DATA rather than writing a JSON null.
			data.put("URGENT"           ,  pushMessageVO.getUrgent());
			data.put("APPCODE"          ,  pushMessageVO.getAppCode());
			// The explicit checks also drop empty strings, which put alone would keep; CNOKEY and
			// TELNO both go in when both are set.
			if( (pushMessageVO.getCnoKey() == null || "".equals(pushMessageVO.getCnoKey()))){
			}else{
				data.put("CNOKEY"           ,  pushMessageVO.getCnoKey());
			}

			if((pushMessageVO.getTelNo() == null || "".equals(pushMessageVO.getTelNo()))){
			}else{
				data.put("TELNO"            ,  pushMessageVO.getTelNo());
			}

			data.put("MSGCODE"          ,  pushMessageVO.getMsgCode());
			data.put("MSG"              ,  pushMessageVO.getMsg());
			data.put("ALT_TYPE"		    ,  pushMessageVO.getAltType());
			data.put("ALT_IN_DTL_YN" 	,  pushMessageVO.getAltInDtlYn());//  N/Y or  null

			data.put("DETAILCODE"       ,  pushMessageVO.getDetailCode());
			data.put("DETAILMSG"        ,  pushMessageVO.getDetailMsg());
			data.put("ETCMSG"           ,  pushMessageVO.getEtcMsg());
			ArrayList<PushMessageVO>  targetList = pushMessageVO.getTargetList();
			// A null or empty target list leaves the envelope with HEADER and DATA only.
			if(targetList != null && targetList.size() > 0){
				list =  new JSONArray();
				for(PushMessageVO targetVO : targetList){
					JSONObject jsonTarget = new JSONObject();
					// CNOKEY 가 있으면 CNOKEY, 없으면 TELNO 로 대상 지정
					if((targetVO.getCnoKey() == null || "".equals(targetVO.getCnoKey()))){
						if((targetVO.getTelNo() == null || "".equals(targetVO.getTelNo()))){
						}else{
							jsonTarget.put("TELNO"            ,  targetVO.getTelNo());
						}
					}else{
						jsonTarget.put("CNOKEY"           ,  targetVO.getCnoKey());
					}

					// A target with neither cnoKey nor telNo still becomes an entry, holding only
					// MSG or, lacking that too, an empty object.
					if((targetVO.getMsg() == null || "".equals(targetVO.getMsg()))){
					}else{
						jsonTarget.put("MSG",  targetVO.getMsg());
					}
					list.put(jsonTarget);
				}
				msgJson.put("LIST" ,  list);
			}
			msgJson.put("HEADER",  header);
			msgJson.put("DATA",  data);

		} catch (JSONException e) {
			// HEADER and DATA are attached after LIST, so an exception before then returns an
			// object without them.
			e.printStackTrace();
		}
		return msgJson;
	}


}
