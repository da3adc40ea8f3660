package com.qi.TFSystem.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.qi.TFSystem.bean.CollectionMiJuanBean;
import com.qi.TFSystem.bean.CollectionZutiBean;
import com.qi.TFSystem.bean.DbBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The database as MyApplication opens it and the screens use it: bound books and collected papers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoSessionTest {
    private DaoSession session;

    @Before
    public void open() {
        SQLiteDatabase db = new MyOpenHelper(RuntimeEnvironment.getApplication(), "dbTFsystem_h5.db", null).getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    @Test
    public void boundBookIsFoundBySubject() {
        // as StartTFSystemActivity stores the child's bound books
        session.getDbBeanDao().insertOrReplace(new DbBean("img", "2", "数学", "人教版", "7", "三年级上", "3", "1", "1001", "1"));
        session.getDbBeanDao().insertOrReplace(new DbBean("img", "1", "语文", "人教版", "7", "三年级上", "3", "1", "1002", "1"));

        List<DbBean> books = session.getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq("数学")).list();

        assertEquals(1, books.size());
        assertEquals("1001", books.get(0).getBookid());
        assertEquals("2", books.get(0).getSubjectId());
        assertEquals("1", books.get(0).getStages());
    }

    @Test
    public void collectedPapersAreListedPerChildAndRemoved() {
        // as KCStartExamActivity collects a library paper and a custom paper, then un-collects them
        session.getCollectionMiJuanBeanDao().insertOrReplace(new CollectionMiJuanBean("9", "数学", "1", "0", "1001", "3", "1", "2", "9", "1001", "期中卷", "g1", "child1"));
        session.getCollectionMiJuanBeanDao().insertOrReplace(new CollectionMiJuanBean("9", "数学", "1", "0", "1001", "3", "1", "2", "9", "1001", "期中卷", "g1", "child2"));
        session.getCollectionZutiBeanDao().insertOrReplace(new CollectionZutiBean("1001", "单元卷", "55", "0", "3", "8", 10, "1", "SN1", "2", "数学", "8", 1, "g2", "child1"));

        List<CollectionMiJuanBean> papers = session.getCollectionMiJuanBeanDao().queryBuilder()
                .where(CollectionMiJuanBeanDao.Properties.ChildId.eq("child1"), CollectionMiJuanBeanDao.Properties.Subject.eq("数学")).list();
        assertEquals(1, papers.size());
        assertEquals("期中卷", papers.get(0).getBookname());
        List<CollectionZutiBean> custom = session.getCollectionZutiBeanDao().queryBuilder()
                .where(CollectionZutiBeanDao.Properties.Guid.eq("g2"), CollectionZutiBeanDao.Properties.ChildId.eq("child1")).list();
        assertEquals(10, custom.get(0).getNumber());
        assertEquals("55", custom.get(0).getCategoryid());

        session.getCollectionMiJuanBeanDao().delete(papers.get(0));
        session.getCollectionZutiBeanDao().delete(custom.get(0));

        assertTrue(session.getCollectionMiJuanBeanDao().queryBuilder()
                .where(CollectionMiJuanBeanDao.Properties.Guid.eq("g1"), CollectionMiJuanBeanDao.Properties.ChildId.eq("child1")).list().isEmpty());
        assertEquals(1, session.getCollectionMiJuanBeanDao().queryBuilder()
                .where(CollectionMiJuanBeanDao.Properties.ChildId.eq("child2")).list().size());
        assertTrue(session.getCollectionZutiBeanDao().queryBuilder()
                .where(CollectionZutiBeanDao.Properties.ChildId.eq("child1")).list().isEmpty());
    }
}
