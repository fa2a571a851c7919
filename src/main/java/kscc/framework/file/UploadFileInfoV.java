/*
 * Mutable holder for one stored upload (name, extension, size, sequence and storage path); the
 * tests read these values from the objects that FileUploadUtil.validatUpload returns.
 */
package kscc.framework.file;

/**
 * <h2>업로드 파일 정보 VO 클래스</h2>
 *
 */
public class UploadFileInfoV {
    private String fileName;
    private String fileExt;
    /**
     * Size in bytes; the tests expect 5 for a file holding "hello".
     */
    private long fileSize;
    private int fileSeq;
    /**
     * Filesystem path of the stored copy; the tests open it with File and find it under the dated
     * upload folder.
     */
    private String filePath;

    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getFileExt() {
        return fileExt;
    }
    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }
    public long getFileSize() {
        return fileSize;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    public int getFileSeq() {
        return fileSeq;
    }
    public void setFileSeq(int fileSeq) {
        this.fileSeq = fileSeq;
    }
    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
