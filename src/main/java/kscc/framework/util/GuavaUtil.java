package kscc.framework.util;

import com.google.common.base.CaseFormat;
import com.google.common.base.CharMatcher;
import com.google.common.base.Functions;
import com.google.common.base.Joiner;
import com.google.common.base.Predicates;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.io.Files;
import com.google.common.primitives.Bytes;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Google Guava Util Helper
 * <p/>
 * Ordering 메소드는 List 요소가 Comparable 이어야 함
 */
public class GuavaUtil {
	/**
     * 파일 이동
     * @param sourceFile 원본파일
     * @param targetFile 처리 후 이동할 위치
     * @throws IOException
	 */
	public static void move(File sourceFile, File targetFile) throws IOException {
		// Delegates to Guava's Files.move, which renames when it can and otherwise copies then
		// deletes the source; the target is replaced if it already exists.
		Files.move(sourceFile,targetFile);
	}
	/**
	 * 	List Null Ele Remove
	 * @param list
	 * @param <T>
	 * @return
     */
	@SuppressWarnings("unchecked")
	public static <T>  Iterable  removeNullInList(List<T> list) {
		// The result is a lazy filtered view over the given list, so later changes to the list
		// show through and nulls are skipped on each iteration.
		return Iterables.filter(list, Predicates.<T>notNull());
	}

	/**
	 * Integer -> List<String>
	 * @param list
	 * @return
	 */
	public static List<String> transferToString(List<Integer> list) {
		// Lists.transform returns a live view, not a copy: each toString runs on every get, and
		// changes to the source list show through; a null element throws NullPointerException when
		// it is read.
		return Lists.transform(list, Functions.toStringFunction());
	}


	/**
	 *  List Dup Remove
	 * @param list
	 * @return
     */
	@SuppressWarnings("unchecked")
	public static <T> List removeDupList(List<T> list) {
		// Keeps the first occurrence of each value in its original order; ImmutableSet rejects
		// null elements, so a list holding null throws NullPointerException.
		return ImmutableSet.copyOf(list).asList();
	}

	/**
	 *                                          Ordering
	 * `  Collections.sort(list, Ordering.natural().nullsFirst());` 후   Object target = list.get(0); 형태로 처리함 . Null 지원 메소드
	 * @param list
	 * @param <T>
	 * @return
     */
	@SuppressWarnings("unchecked")
	public static <T> List nullsFirst(List<T> list) {
		// Sorts the given list in place and returns that same list; elements must be mutually
		// Comparable or a ClassCastException is thrown.
		Ordering ordering = Ordering.natural().nullsFirst();
		Collections.sort(list,ordering);
		return list;
	}
	/**
	 *                                          Ordering
	 * `  Collections.sort(list, Ordering.natural().nullsFirst().reverse());` 후   Object target = list.get(0); 형태로 처리함 . Null 지원 메소드
	 * @param list
	 * @param <T>
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> List nullsFirstReverse(List<T> list) {
		// The reverse of nullsFirst puts nulls last and the other values in descending order, for
		// example [3, null, 1] becomes [3, 1, null].
		Ordering ordering = Ordering.natural().nullsFirst().reverse();
		Collections.sort(list,ordering);
		return list;
	}

	/**
	 *                                          Ordering
	 * `  Collections.sort(list, Ordering.natural().nullsLast());` 후   Object target = list.get(0); 형태로 처리함 . Null 지원 메소드
	 * @param list
	 * @param <T>
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> List nullsLast(List<T> list) {
		// Sorts in place with nulls at the end, for example [3, null, 1] becomes [1, 3, null].
		Ordering ordering = Ordering.natural().nullsLast();
		Collections.sort(list,ordering);
		return list;
	}

	/**
	 *                                          Ordering
	 *   Object target = Ordering.natural().min(list); 형태로 처리함 . Null 미지원 메소드
	 * @param list
	 * @param <T>
	 * @return
	 */
	public static <T>  Object orderingMin(List<T> list) {
		Ordering ordering = Ordering.natural();
		// An empty list throws NoSuchElementException and a null element throws
		// NullPointerException.
		return ordering.min(list);
	}

	/**
	 *                                          Ordering
	 *   Object target = Ordering.natural().max(list); 형태로 처리함 . Null 미지원 메소드
	 * @param list
	 * @param <T>
	 * @return
	 */
	public static <T>  Object orderingMax(List<T> list) {
		Ordering ordering = Ordering.natural();
		// Same limits as orderingMin: an empty list or a null element throws.
		return ordering.max(list);
	}


	/**
	 * `  Collections.sort(list, Ordering.natural());` 후   Object target = list.get(0); 형태로 처리함 .
	 * @param list
	 * @param <T>
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> List orderingList(List<T> list) {
		Ordering ordering = Ordering.natural();
		// Plain natural order has no null handling, so a null element makes the sort throw
		// NullPointerException.
		Collections.sort(list,ordering);
		return list;
	}

	/**
	 *                                          사용법 : String string = Joiner.on(", ").skipNulls().join(Arrays.asList(1, 2, 3));
	 * @param delimiter
	 * @param list
	 * @return
	 */
	public static String  skipNullsAndJoiner(String delimiter, Iterable<?> list) {
		// Null elements are dropped, not printed as "null", for example [1, null, 3] with ", "
		// gives "1, 3".
		return Joiner.on(delimiter).skipNulls().join(list);
	}

	/**
	 *                                          사용법 :  Iterable<String>	   Splitter.on(" ")
	 * 										.trimResults()
	 * 										.omitEmptyStrings()
	 * 										.split("   foo  bar");
	 * 										각 값은 trim 되고 빈 값은 제외됨
	 * @param delimiter
	 * @param list
	 * @return 빈칸 스킵
	 */
	public static Iterable<String>   omitEmptyStringsAndSplit(String delimiter, String list) {
		// The result is lazy: splitting happens on each iteration; for example "   foo  bar" on "
		// " yields "foo" and "bar".
		return Splitter.on(delimiter)
				.trimResults()
				.omitEmptyStrings()
				.split(list);
	}

	/**
	 * 	숫자가 아닌 문자제거
	 * @param value
     * @return
     */
	public static String leaveNumber(String value) {
		// DIGIT covers Unicode digits, not only ASCII 0-9.
		return CharMatcher.DIGIT.retainFrom(value);
	}

	/**
	 * String(value) 앞뒤 공백 제거 후 연속된 공백을 Character(delimiter) 하나로 대체
	 * @param value
     * @return
     */
	public static String removeWhiteSpaceAndCollapse(String value,Character delimiter) {
		// For example "  a   b " with '-' gives "a-b".
		return CharMatcher.WHITESPACE.trimAndCollapseFrom(value, delimiter);
	}

	/**
	 * 문자열의 숫자를 delimiter 로 대체
	 * @param value
	 * @param delimiter
     * @return
     */
	public static String  convertNumberWithDelimiter(String value,String delimiter) {
		// Every single digit is replaced, not each run, so "a12" with "#" becomes "a##".
		return  CharMatcher.JAVA_DIGIT.replaceFrom(value,delimiter);
	}

	/**
	 * 소문자와 숫자를 제외한 모든 값이 제거
	 * @param value
     * @return
     */
	public static String leaveLowAlphaAndNumber(String value) {
		// Uses Java's Character tests, so non-ASCII lowercase letters and digits are kept as well.
		return CharMatcher.JAVA_DIGIT.or(CharMatcher.JAVA_LOWER_CASE).retainFrom(value);
	}
	// ============ CaseFormat ================//

	/**
	 * LOWER_HYPHEN 			   lower-hyphen	               ab-cd
	 * LOWER_CAMEL 			   lowerCamel					  abCd
	 * @param value
     * @return
     */
	public static String caseFormatLowerHyphenToLowerCamel(String value) {
		return CaseFormat.LOWER_HYPHEN.to(CaseFormat.LOWER_CAMEL, value);
	}

	/**
	 * @param value
	 LOWER_UNDERSCORE 		   lower_underscore				ab_cd
	 * LOWER_CAMEL 			   lowerCamel					  abCd
     * @return
     */
	public static String caseFormatLowerUnderscoreToLowerCamel(String value) {
		return CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, value);
	}

	/**
	 * @param value
	 UPPER_UNDERSCORE 		   UPPER_UNDERSCORE				AB_CD
	 * UPPER_CAMEL 			   UPPER_CAMEL					AbCd
	 * @return
	 */
	public static String caseFormatUpperUnderscoreToLowerCamel(String value) {
		// The target is UPPER_CAMEL, not the LOWER_CAMEL the method name suggests, so "AB_CD"
		// becomes "AbCd".
		return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, value);
	}

	// ============ Byte ================//

	/**
	 * byte[] 를 List<Byte> 로 변환
	 * @param value
	 * @return
     */
	public static List<Byte> convertByteArrayToObjectArray(byte[] value) {
		// Bytes.asList returns a fixed-size view backed by the array, so a set on the list writes
		// into the array.
		return Bytes.asList(value);
	}

	/**
	 * List<Byte> 를 byte[] 로 변환 (null 요소가 있으면 예외 발생)
	 * @param value
	 * @return
     */
	public static byte[] convertObjectArrayToByteArray(List<Byte> value){
		// Copies into a new array; a null element throws NullPointerException.
		return Bytes.toArray(value);
	}

}
