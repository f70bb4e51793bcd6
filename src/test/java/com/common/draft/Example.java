/*
 * Runs the caller's side of the draft library against the "draft" persistence unit: it saves a log
 * row for each table name argument, archives the first one into history with its version raised by
 * one, then reads the rows back page by page and looks up the history row.
 */
package com.common.draft;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.common.draft.model.FeadConst;
import com.common.draft.model.ddo.FeadHistoryDdo;
import com.common.draft.model.ddo.FeadLogDdo;

/**
 * The library's example, doing the caller's part: logs one draft edit per table name given,
 * archives the first into history and lists the log rows as the default page.
 */
public class Example {

    public static void main(String[] args) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("draft");
        try {
            EntityManager em = factory.createEntityManager();
            em.getTransaction().begin();
            FeadLogDdo first = null;
            for (String tableName : args) {
                FeadLogDdo log = new FeadLogDdo(0, 1, 1, 100, tableName, 1, 1, "main");
                em.persist(log);
                // Only the first persisted row is kept, so the history below archives the first
                // argument's edit.
                first = first == null ? log : first;
            }
            em.persist(new FeadHistoryDdo(first, first.getVersion() + 1));
            em.getTransaction().commit();
            // Clearing detaches the saved entities, so the query and find below read rows from the
            // database instead of the context cache.
            em.clear();
            // Page indexes count from 1: index 2 with size 10 skips rows 0 to 9 and returns rows
            // 10 to 19.
            em.createQuery("select l from FeadLogDdo l order by l.draftId", FeadLogDdo.class)
                    .setFirstResult((FeadConst.DEF_PAGE_INDEX - 1) * FeadConst.DEF_PAGE_SIZE)
                    .setMaxResults(FeadConst.DEF_PAGE_SIZE)
                    .getResultList().forEach(System.out::println);
            // The history row shares its log row's draftId, so that id finds it.
            System.out.println(em.find(FeadHistoryDdo.class, first.getDraftId()));
        } finally {
            factory.close();
        }
    }
}
