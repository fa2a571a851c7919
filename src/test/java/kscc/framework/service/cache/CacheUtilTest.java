/*
 * Builds a private Ehcache manager with one cache whose statistics are known, captures CacheUtil's
 * log output at DEBUG, and checks that the report names the cache, its counts and its keys.
 */
package kscc.framework.service.cache;

import static org.junit.Assert.assertTrue;

import kscc.framework.RecordingAppender;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CacheUtilTest {

	private CacheManager cacheManager;
	private RecordingAppender appender = new RecordingAppender();
	private Logger logger = Logger.getLogger(CacheUtil.class);

	@Before
	public void setUp() {
		cacheManager = new CacheManager(new Configuration().name("cacheUtilTest"));
		Cache cache = new Cache(new CacheConfiguration("codes", 100));
		cacheManager.addCache(cache);
		cache.put(new Element("k1", "v1"));
		// One put, one hit on k1 and one miss on k2 give the counts of 1, 1 and 1 that the test
		// expects.
		cache.get("k1");
		cache.get("k2");
		logger.setLevel(Level.DEBUG);
		logger.addAppender(appender);
	}

	@After
	public void tearDown() {
		logger.removeAppender(appender);
		// A null level makes the logger inherit its parent's level again once the test is over.
		logger.setLevel(null);
		// Shutting down frees the manager's name, so the next setUp can create a manager with the
		// same name.
		cacheManager.shutdown();
	}

	@Test
	public void countsAndKeysAreLogged() throws Exception {
		CacheUtil.checkCache(cacheManager, "codes");
		String log = appender.text();
		assertTrue(log, log.contains("|   Ehcache Name : codes"));
		assertTrue(log, log.contains("cacheHitCount  :  1"));
		assertTrue(log, log.contains("cachePutCount  :  1"));
		assertTrue(log, log.contains("cacheMissCount :  1"));
		assertTrue(log, log.contains("keys           :  [k1]"));

		appender.events.clear();
		// checkCaches takes no manager, yet the test expects the codes cache to appear in its
		// report.
		CacheUtil.checkCaches();
		assertTrue(appender.text().contains("Ehcache Name : codes"));
	}

	@Test(expected = NullPointerException.class)
	public void unknownCacheNameFails() throws Exception {
		// An unknown cache name is expected to end in a NullPointerException rather than an empty
		// report.
		CacheUtil.checkCache(cacheManager, "none");
	}
}
