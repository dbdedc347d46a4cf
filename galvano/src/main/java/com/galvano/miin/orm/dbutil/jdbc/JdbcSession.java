package com.galvano.miin.orm.dbutil.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The result of a list query: its ResultSet with the statement and connection that made it.
 * close() closes the result set and the statement; the connection is shared and stays open.
 */
public class JdbcSession {

    private ResultSet resultSet;
    private PreparedStatement prepareStatement;
    private Connection connection;

    public ResultSet getResultSet() {
        return resultSet;
    }

    public void setResultSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    public void setPrepareStatement(PreparedStatement prepareStatement) {
        this.prepareStatement = prepareStatement;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public void close() throws SQLException {
        if (resultSet != null) {
            resultSet.close();
        }
        if (prepareStatement != null) {
            prepareStatement.close();
        }
    }
}
