/*
 * Tests two resource beans: the account bean's session call, and a search-admin reindex that must
 * pick up rows written by native SQL, which Hibernate Search never sees.
 */
package org.sydezo.core.resources;

import static org.junit.Assert.assertEquals;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.TermQuery;
import org.hibernate.search.jpa.FullTextEntityManager;
import org.hibernate.search.jpa.Search;
import org.junit.Test;
import org.sydezo.core.persistence.PersistenceManager;
import org.sydezo.core.resources.admin.SearchAdminResourceBean;
import org.sydezo.core.resources.security.AccountResourceBean;

public class ResourcesTest {
    @Test
    public void openSessionAnswersOk() {
        assertEquals("Ok", new AccountResourceBean().openSession(null, null, null));
    }

    @Test
    public void indexAllIndexesRowsWrittenPastHibernateSearch() throws Exception {
        // nanoTime gives each run its own id and name, so that earlier runs' rows do not match the
        // term query.
        long id = System.nanoTime();
        String name = "n" + id;
        FullTextEntityManager ftem = Search.getFullTextEntityManager(
                PersistenceManager.getInstance().getEntityManagerData());
        ftem.getTransaction().begin();
        // A native insert bypasses entity events, so this row stays out of the index until the
        // reindex.
        ftem.createNativeQuery("insert into Account values (?1, ?2)")
                .setParameter(1, id).setParameter(2, name).executeUpdate();
        ftem.getTransaction().commit();
        assertEquals("Ok", new SearchAdminResourceBean().indexAllEntities());
        // Exactly one hit on the unique name shows the reindex covered the native row.
        assertEquals(1, ftem.createFullTextQuery(new TermQuery(new Term("name", name))).getResultSize());
        ftem.close();
    }
}
