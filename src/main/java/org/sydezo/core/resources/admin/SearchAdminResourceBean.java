/*
 * Rebuilds every full-text search index from the data entity manager on a POST request, holding
 * the request until indexing ends, then returning "Ok".
 */
package org.sydezo.core.resources.admin;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.hibernate.ejb.HibernateEntityManager;
import org.hibernate.search.MassIndexer;
import org.hibernate.search.jpa.FullTextEntityManager;
import org.hibernate.search.jpa.Search;
import org.sydezo.core.persistence.PersistenceManager;

@Path("/protected/admin/search")
@Produces(MediaType.APPLICATION_JSON)
public class SearchAdminResourceBean {
    /**
     * recreate the lucene indexes.
     * @return "Ok"
     * @throws InterruptedException 
     */
    @POST @Path("indexall")
    public String indexAllEntities() throws InterruptedException {
        HibernateEntityManager em = PersistenceManager.getInstance().getEntityManagerData();
        FullTextEntityManager ftem = Search.getFullTextEntityManager(em);
        try {
            MassIndexer indexer = ftem.createIndexer();
            // Clearing old index entries first keeps deleted rows from staying searchable.
            indexer.purgeAllOnStart(true);
            indexer.optimizeOnFinish(true);
            // One loader thread, one fetch thread and batches of 50 keep database load low, but
            // the rebuild is slower.
            indexer.batchSizeToLoadObjects(50);
            indexer.threadsToLoadObjects(1);
            indexer.threadsForSubsequentFetching(1);
            // Blocks until indexing finishes; an interrupt surfaces as InterruptedException.
            indexer.startAndWait();
            ftem.flushToIndexes();
            return "Ok";
        } finally {
            // Runs on success and failure alike, releasing the full-text manager.
            ftem.close();
        }
    }
}
