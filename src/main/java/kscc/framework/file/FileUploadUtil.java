package kscc.framework.file;

import com.google.common.io.Files;

import egovframework.rte.fdl.property.EgovPropertyService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import kscc.framework.excep.KFileUploadException;
import kscc.framework.excep.KFileUploadExceptionPitcher;
import kscc.framework.mapper.CommonMapper;
import kscc.framework.util.DateUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * 파일 업로드 유틸리티
 *
 */
@Component("fileUploadUtil")
public class FileUploadUtil {
	
	/**
	 * Each upload is stored under the policy's ".path" property plus a yyyyMMdd folder, with a
	 * generated file name; only the extension comes from the client's file name.
	 */
	private static final Logger log = LoggerFactory.getLogger(FileUploadUtil.class);	// slf4j 로깅
	
	/**
	 * Prefix used by getTmpFileName(); changing it changes the name of every file stored from then
	 * on.
	 */
	private final String tmpUploadFileNamePrefix = "uploaded";		// 업로드시 임시 파일명 앞에 붙을 문자열
	
	
	/**  
	 * propertiesService
	 */
	@Resource(name="propertiesService")
	protected EgovPropertyService propertiesService;
	
	/**  
	 * commonMapper
	 */
	@Resource(name = "commonMapper")
	private CommonMapper commonMapper;
	
	
    /**
     * 멀티업로드파일의 업로드 가능 여부를 확인하고 업로드 가능하면 결과정보를 돌려준다.
     * @param multiRequest : 파일업로드를 위한 객체
     * @param policy : 해당업무의 정책명
     * @return <code>List</code> UploadFileInfoV 목록
     * @throws KFileUploadException
     */
    public List validatUpload(MultipartHttpServletRequest multiRequest, String policy) throws KFileUploadException {
		
		// 파일 업로드 경로와 확인정책을 이용하여 다수의 파일 정보를 업로드 경로로 이동한다.
		String uploadPath = propertiesService.getString(policy+ ".path") + File.separator + DateUtil.getCurrentDateString("yyyyMMdd");
		log.debug("Upload File Path policy :" + propertiesService.getString(policy+ ".path"));
		// 변환을 위한 파일 키값 Map
		Map files = multiRequest.getFileMap();
		
		// 업로드할 파일시퀀스 번호 변수
		int fileSeq = 0;
		
		// 업로드할 파일에 대한 VO를 담을 List
		List<UploadFileInfoV> fileInfoList = new ArrayList<UploadFileInfoV>();
		
		log.debug("Upload File Path :" + uploadPath);
		// For example, with board.path=/data/up and policy "board", files go to /data/up/yyyyMMdd.
		File saveFolder = new File(uploadPath);
	    
	    // The dated folder is resolved once per call, so a batch that runs past midnight still
	    // lands in one folder.
	    if (!saveFolder.exists() || saveFolder.isFile()) {
	        saveFolder.mkdirs();
	    }
		
	    // 업로드 받은 파일을 제일 저장할 경로에 저장한다.
	    Iterator<Map.Entry<String, MultipartFile>> itr = files.entrySet().iterator();
        // Files are checked and saved one at a time in map order, so fileSeq runs 0, 1, 2... in
        // that same order.
        try {
			while( itr.hasNext() ) {
			    Map.Entry<String, MultipartFile> entry = itr.next();
			    MultipartFile file = entry.getValue();
			    
			    // 파일 크기, 확장자를 체크 정책과 비교하여 체크한다.
			    if( !this.checkFileSize(file, policy) || !this.checkFileExt(file, policy)) {
			    	return null;
			    }
			    UploadFileInfoV fileInfoV = new UploadFileInfoV();
				fileInfoV.setFileName(file.getOriginalFilename());
				// The extension is the text after the last dot, so a name with no dot gives the
				// whole name, e.g. "readme" gives "readme".
				fileInfoV.setFileExt(file.getOriginalFilename().substring(file.getOriginalFilename().lastIndexOf(".")+1));
				fileInfoV.setFileSize(file.getSize());
				fileInfoV.setFileSeq(fileSeq);
				// 임시 파일명 구하기 (uploaded_시간_UUID.확장자)
				String filePath = uploadPath + File.separator + getTmpFileName() + "." + fileInfoV.getFileExt();
				fileInfoV.setFilePath(filePath);
				fileInfoList.add(fileInfoV);
				file.transferTo(new File(filePath));
				fileSeq++;
			}
		} catch (KFileUploadException kfe) {
			// Policy errors (FRM_FUP_014 for size, FRM_FUP_007 for extension) are rethrown
			// unchanged so the caller keeps their codes; other failures become FRM_FUP_009.
			throw kfe;
		} catch (IOException ioe) {
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_009", this.getClass(), "validatUpload(MultipartHttpServletRequest multiRequest, String policy)");
		} catch (Exception e) {
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_009", this.getClass(), "validatUpload(String fileName, byte[] byteFile, String policy)");
		}
		return fileInfoList;
    }
	
	
    
    /**
     * 파일의 업로드 가능 여부를 확인하고 업로드 가능하면 결과정보를 돌려준다.
     * @param fileName : byte 배열형식으로 넘어온 파일 이름
     * @param byteFile : byte 배열형식의 파일 원본
     * @param policy : 해당업무의 업로드정책명
     * @return <code>UploadFileInfoV</code>
     * @throws KFileUploadException
     */
    public UploadFileInfoV validatUpload(String fileName, byte[] byteFile, String policy) throws KFileUploadException {
    	
    	//업로드 경로와 확인정책을 이용하여 파일 정보를 업로드 경로로 이동한다.
    	String uploadPath = mkdirFile(propertiesService.getString(policy+ ".path"));
    	log.debug("Upload File Path policy :" + propertiesService.getString(policy+ ".path"));
		
    	String filePath = "";
    	
		UploadFileInfoV fileInfoV = new UploadFileInfoV();
		try {
			// file path는 업로드하기 위한 물리적인 경로이고 file 명은 업로드하기 위한 논리적인 경로이다.
			filePath = uploadPath +File.separator+getTmpFileName()+"."+Files.getFileExtension(fileName);
			File targetFile = new File(filePath);
			Files.write(byteFile, targetFile);
			
			// 파일 크기, 확장자를 체크 정책과 비교하여 체크한다.
		    if( checkFileSize(targetFile, policy) && checkFileExt(targetFile, policy)) {
		    	fileInfoV.setFileName(fileName);
		    	fileInfoV.setFileExt(Files.getFileExtension(fileName));
		    	// The size is taken from the bytes actually written, not from the array.
		    	fileInfoV.setFileSize(targetFile.length());
		    	// A single byte-array upload always gets seq 0.
		    	fileInfoV.setFileSeq(0);
		    	fileInfoV.setFilePath(filePath);
		    	
		    	return fileInfoV;
		    }else {
		    	// A file that fails the checks is deleted so that nothing stays in the upload
		    	// folder.
		    	targetFile.delete();
		    	return null;
		    }
		} catch (KFileUploadException kfe) {
			// 정책 위반 파일은 지우고 정책 예외를 그대로 던진다.
			new File(filePath).delete();
			throw kfe;
		} catch (IOException ioe) {
			// Errors while writing the bytes are reported as FRM_FUP_009.
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_009", this.getClass(), "validatUpload(String fileName, byte[] byteFile, String policy)");
		} catch (Exception e) {
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_009", this.getClass(), "validatUpload(String fileName, byte[] byteFile, String policy)");
		}
	    return fileInfoV;
    }
    
    /**
     * 파일의 업로드 시 해당 파일 업로드폴더를 생성해준다.
     * @param folderPath : 업로드할 파일 위치 경로
     * @return <code>String</code> uploadPath
     * @throws KFileUploadException
     */
    public String mkdirFile(String folderPath) throws KFileUploadException {
    	
    	//업로드 경로 하위에 날짜 폴더를 만든다.
    	String uploadPath = folderPath + File.separator + DateUtil.getCurrentDateString("yyyyMMdd");
		
		File saveFolder = new File(uploadPath);
	    
	    if (!saveFolder.exists() || saveFolder.isFile()) {
	        saveFolder.mkdirs();
	    }
		
		log.debug("Upload File Path :" + uploadPath);
		
		// The returned path has no trailing separator, so callers append File.separator before the
		// file name.
		return uploadPath;
    }
    
    
    /**
     * 파일 업로드시 파일의 용량을 확인한다.
     * @return <code>boolean</code>
     * @param file
     * @param policy
     * @return  : boolean
     * @throws KFileUploadException
     */
    public boolean checkFileSize(MultipartFile file, String policy) throws KFileUploadException{
		
		String maxSize = propertiesService.getString(policy + ".maxSize");
		
    	boolean result = false;
		// 업로드될 파일 사이즈가 정해놓은 사이즈 보다 작은지 판단
		if(file.getSize() < Integer.parseInt(maxSize)){
			log.debug("Check File Size OK --> The File Size:" + file.getSize());
			result = true;
		}
		// 업로드될 파일 사이즈가 정해놓은 사이즈 보다 큰 경우
	    if (!result){
	    	log.info("Check File Size Fail");
	    	KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_014", new String[]{maxSize,policy}, this.getClass(), "accept(File file)");
	    }
		return result;
    }
    
    /**
     * 파일 업로드시 확장자를 확인한다.
     * @param file
     * @param policy
     * @return boolean
     * @throws KFileUploadException
     */
    public boolean checkFileExt(MultipartFile file, String policy) throws KFileUploadException{
		
		// allowExtList is colon-separated, e.g. "jpg:png:pdf".
		String[] allowExtList = propertiesService.getString(policy + ".allowExtList").split(":");
		
		boolean result = false;
		
		String fileName = file.getOriginalFilename();
		
		// 확장자 추출
		log.debug("Check File Ext :" + fileName.substring(fileName.lastIndexOf(".")+1, fileName.length()));
		for(int inx=0;inx<allowExtList.length;inx++){
			String fileExt = fileName.substring(fileName.lastIndexOf(".")+1, fileName.length());
			
			// Only the file's extension is lower-cased, so list entries must be lower case; "JPG"
			// in the list never matches anything.
			if(fileExt.toLowerCase().equals(allowExtList[inx])){
				log.debug("Check File Ext OK --> The File Ext :" + fileName.substring(fileName.lastIndexOf(".")+1, fileName.length()).equals(allowExtList[inx]));
				result= true;
				break;
			}
		}
		if(!result){
			log.info("Check File Ext Fail");
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_007", new String[]{policy, fileName}, this.getClass(), "accept(File file)");
		}
    	return result;
    }
    

    /**
     * 파일 업로드시 파일의 용량을 확인한다.
     * @return <code>boolean</code>
     * @param file
     * @param policy
     * @return  : boolean
     * @throws KFileUploadException
     */
    public boolean checkFileSize(File file, String policy) throws KFileUploadException{
		
		String maxSize = propertiesService.getString(policy + ".maxSize");
		
    	boolean result = false;
		// 업로드될 파일 사이즈가 정해놓은 사이즈 보다 작은지 판단
		if(file.length() < Integer.parseInt(maxSize)){
			log.debug("Check File Size OK --> The File Size:" + file.length());
			result = true;
		}
		// 업로드될 파일 사이즈가 정해놓은 사이즈 보다 큰 경우
	    if (!result){
	    	log.info("Check File Size Fail");
	    	KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_014", new String[]{maxSize,policy}, this.getClass(), "accept(File file)");
	    }
		return result;
    }
    
    /**
     * 파일 업로드시 확장자를 확인한다.
     * @param file
     * @param policy
     * @return boolean
     * @throws KFileUploadException
     */
    public boolean checkFileExt(File file, String policy) throws KFileUploadException{
		
		String[] allowExtList = propertiesService.getString(policy + ".allowExtList").split(":");
		
		boolean result = false;
		
		// 확장자 추출
		log.debug("Check File Ext :" + Files.getFileExtension(file.getName()));
		
		for(int inx=0;inx<allowExtList.length;inx++){
			// Guava returns "" for a name with no dot, which matches only an empty list entry,
			// e.g. "jpg::png".
			String fileExt = Files.getFileExtension(file.getName());
			
			if(fileExt.toLowerCase().equals(allowExtList[inx])){
				log.debug("Check File Ext OK --> The File Ext :" + Files.getFileExtension(file.getName()).equals(allowExtList[inx]));
				result= true;
				break;
			}
		}
		if(!result){
			log.info("Check File Ext Fail");
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_007", new String[]{policy, file.getName()}, this.getClass(), "accept(File file)");
		}
    	return result;
    }

    /**
     * 임시 파일명 구하기 (uploaded_시간_UUID, 같은 밀리초에도 겹치지 않는다)
     * @return  : String
     */
    public String getTmpFileName(){
    	String tmpFileName = "";
    	// For example, "uploaded_" + a 17-digit timestamp + "_" + a 36-character UUID.
    	tmpFileName = tmpUploadFileNamePrefix + "_" + DateUtil.getCurrentDateString("yyyyMMddHHmmssSSS") + "_" + UUID.randomUUID();
    	log.debug("Changed File Name " + tmpFileName);
    	return tmpFileName;
    }
    
    /**
     * 임시 파일명 구하기 (시간_업로드할 파일명)
     * @param fileName
     * @return  : String
     */
    public String getTmpFileName(String fileName){
    	String tmpFileName = "";
    	// There is no random part, so the same name uploaded twice in one millisecond produces the
    	// same result.
    	tmpFileName = DateUtil.getCurrentDateString("yyyyMMddHHmmssSSS") + "_" + fileName;
    	log.debug("Changed File Name " + tmpFileName);
    	return tmpFileName;
    }
    
    /**
     * 파일의 테이블키 발급 및 테이블관리
     * @param fileInfoV : 업로드 파일 정보 객체
     * @return <code>int</code> 관리번호
     */
    public int addFileUploadList(UploadFileInfoV fileInfoV)  {
    	// The mapper result is cast to Integer, so the query must return an integer key.
    	return (Integer)commonMapper.executeQuery("kscc.framework.addFileUploadList", fileInfoV);
	}

}
