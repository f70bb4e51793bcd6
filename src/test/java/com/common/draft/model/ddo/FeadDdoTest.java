/*
 * Tests the mapping of log and history rows against the "draft" unit. One factory serves the whole
 * class, while each test gets a new entity manager with a transaction already begun. The store
 * helper persists and flushes a log row so that its generated id and any column rules apply at
 * once.
 */
package com.common.draft.model.ddo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class FeadDdoTest {

    private static EntityManagerFactory factory;
    private EntityManager em;

    @BeforeClass
    public static void openUnit() {
        factory = Persistence.createEntityManagerFactory("draft");
    }

    @AfterClass
    public static void closeUnit() {
        factory.close();
    }

    @Before
    public void begin() {
        em = factory.createEntityManager();
        em.getTransaction().begin();
    }

    @After
    public void end() {
        em.close();
    }

    private FeadLogDdo store(String tableName) {
        FeadLogDdo log = new FeadLogDdo(0, 3, 2, 7, tableName, 42, 1, "main");
        em.persist(log);
        // Flushing sends the insert now, which sets the draft id and makes a too-long table name
        // fail inside store.
        em.flush();
        return log;
    }

    @Test
    public void logRowsGetDatabaseIdsAndReadBack() {
        FeadLogDdo goods = store("t_goods");
        FeadLogDdo order = store("t_order");
        em.getTransaction().commit();
        em.clear();
        // A nonzero id shows the database assigned one on flush.
        assertNotEquals(0, goods.getDraftId());
        assertNotEquals(goods.getDraftId(), order.getDraftId());
        // After clear, find loads a new copy, so this passes only if equals matches on field
        // values.
        assertEquals(goods, em.find(FeadLogDdo.class, goods.getDraftId()));
    }

    @Test(expected = PersistenceException.class)
    public void tableNameLongerThan64IsRefused() {
        // Builds a 65-character name of 't's, one past the 64 limit.
        store(new String(new char[65]).replace('\0', 't'));
    }

    @Test
    public void historyCopiesLogWithGivenVersion() {
        FeadLogDdo log = store("t_goods");
        em.persist(new FeadHistoryDdo(log, 9));
        em.getTransaction().commit();
        em.clear();
        FeadHistoryDdo history = em.find(FeadHistoryDdo.class, log.getDraftId());
        // Setting the version in memory after commit makes the two toString texts differ only in
        // their class names.
        history.setVersion(log.getVersion());
        // both classes list the same fields in the same order, so their toString texts match
        assertEquals(log.toString().replace("FeadLogDdo", "FeadHistoryDdo"), history.toString());
        // Reading the column directly shows that the stored version is still the 9 given, because
        // the setVersion above came after commit and was never flushed.
        assertEquals(9L, ((Number) em.createNativeQuery("select version from fead_history where draft_id = ?1")
                .setParameter(1, log.getDraftId()).getSingleResult()).longValue());
    }
}
