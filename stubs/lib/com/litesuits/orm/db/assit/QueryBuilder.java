// Stand-in for the outside ORM library (served by no registry here): a where clause with bound
// arguments and an optional limit.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {

    final Class<T> type;
    String where;
    Object[] args = new Object[0];
    String limit;

    public QueryBuilder(Class<T> type) {
        this.type = type;
    }

    public QueryBuilder<T> where(String where, Object[] args) {
        this.where = where;
        this.args = args == null ? new Object[0] : args;
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }

    public Class<T> getQueryClass() {
        return type;
    }

    public String getWhere() {
        return where;
    }

    public String[] getArgs() {
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            out[i] = String.valueOf(args[i]);
        }
        return out;
    }

    public String getLimit() {
        return limit;
    }
}
