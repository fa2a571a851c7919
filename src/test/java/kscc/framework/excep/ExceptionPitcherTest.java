/*
 * Checks how the exception pitchers build messages from a code. The text is looked up by code,
 * each unescaped @ is filled from the parameter array in order, and a cause is appended after the
 * text. The checked exceptions keep the code apart from the message, while the runtime and IO
 * variants put it in brackets in front.
 */
package kscc.framework.excep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import kscc.framework.util.LogUtil;

import org.junit.Test;

public class ExceptionPitcherTest {

	private static final String TOO_BIG = "파일 크기가 허용 용량(1024 bytes)을 초과하였습니다. 업로드 정책 : notice";

	@Test
	public void ksccExceptionCarriesCodeAndBundleTextWithParameters() {
		KExceptionPitcher.DO_NOT_TRY_THIS_AT_HOME();
		try {
			KExceptionPitcher.throwKsccException("FRM_FUP_014", new String[] {"1024", "notice"}, getClass(), "test");
			fail();
		} catch (KsccException e) {
			assertEquals("FRM_FUP_014", e.getCode());
			// "1024" and "notice" replace the two @ placeholders in order, which gives TOO_BIG.
			assertEquals(TOO_BIG, e.getMessage());
		}
		IOException cause = new IOException("disk");
		try {
			KExceptionPitcher.throwKsccException("FRM_FUP_009", getClass(), "test", cause);
			fail();
		} catch (KsccException e) {
			// With a cause, the message ends with " : " and the cause's toString, and the same
			// cause object is kept.
			assertEquals("파일 업로드에 실패하였습니다. : java.io.IOException: disk", e.getMessage());
			assertSame(cause, e.getCause());
		}
	}

	@Test
	public void runtimeAndIoVariantsPutTheCodeInTheMessage() throws Exception {
		try {
			KExceptionPitcher.throwRuntimeException("FRM_FUP_009", getClass(), "test");
			fail();
		} catch (KRuntimeException e) {
			assertEquals("[FRM_FUP_009]파일 업로드에 실패하였습니다.", e.getMessage());
		}
		try {
			KExceptionPitcher.throwIOException("NO_SUCH_CODE", getClass(), "test", new Exception("x"));
			fail();
		} catch (IOException e) {
			// An unknown code falls back to the code itself as text; here the cause is joined with
			// ":" and no spaces.
			assertEquals("[NO_SUCH_CODE]NO_SUCH_CODE:java.lang.Exception: x", e.getMessage());
		}
	}

	@Test
	public void uploadPitcherThrowsUploadException() {
		try {
			KFileUploadExceptionPitcher.throwKFileUploadException("FRM_FUP_007", new String[] {"notice", "a.exe"}, getClass(), "test");
			fail();
		} catch (KFileUploadException e) {
			assertEquals("FRM_FUP_007", e.getCode());
			assertEquals("업로드 정책(notice)에서 허용하지 않는 확장자입니다. 파일명 : a.exe", e.getMessage());
		}
		try {
			KFileUploadExceptionPitcher.throwKFilePolicyException("FRM_FUP_007", new String[] {"notice"}, getClass(), "test");
			fail();
		} catch (KFilePolicyException e) {
			// Only one parameter is given for two placeholders, so the second @ is left as is.
			assertEquals("업로드 정책(notice)에서 허용하지 않는 확장자입니다. 파일명 : @", e.getMessage());
		}
	}

	@Test
	public void assignParametersKeepsEscapedAt() {
		// "\@" survives as a literal @ and only the bare @ takes "7"; with null parameters the
		// text comes back unchanged.
		assertEquals("mail a@b to 7", LogUtil.assignParameters("mail a\\@b to @", new String[] {"7"}));
		assertEquals("no param @", LogUtil.assignParameters("no param @", null));
		// The four-argument form puts the third argument in brackets and an ideographic space in
		// front; the three-argument form has no prefix.
		assertEquals("[c]\u3000C-m \u25B6 x", LogUtil.toDefaultLogForm("C", "m", "c", "x"));
		assertEquals("C-m \u25B6 x", LogUtil.toDefaultLogForm("C", "m", "x"));
	}
}
