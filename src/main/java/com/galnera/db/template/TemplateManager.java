/*
 * Reads and writes Template rows through greenDAO, looked up by object type; any failure is caught
 * and results in no write or a null result.
 */
package com.galnera.db.template;

import android.content.Context;

import com.galnera.db.base.BaseDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class TemplateManager extends BaseDao<Template, TemplateDao> {

    public TemplateManager(Context context) {
        super(context);
    }

    @Override
    public TemplateDao getDao() {
        try {
            return getDaoSession().getTemplateDao();
        } catch (Exception e) {
        }
        return null;
    }

    public void insertOrReplace(Template template) {
        try {
            if (getDao() != null) {
                getDao().insertOrReplace(template);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Template getTemplate(String legalObjectType) {
        try {
            if (getDao() != null) {
                QueryBuilder<Template> builder = getDao()
                        .queryBuilder()
                        .where(TemplateDao.Properties.ObjectType.eq(legalObjectType));
                // unique() gives null when no row matches and throws when several do; that
                // exception is caught here, so both cases return null.
                return builder.unique();
            }
        } catch (Exception e) {
        }
        return null;
    }

}
