/*
 * Holds a list of statements plus a file and file name that are attached later through setters.
 * The static factory is the only way to construct it, and all three fields stay mutable.
 */
package com.sytarix.mbl.android.module.models.account.model;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class StatementData {

    private List<Statements> statements;
    /**
     * create does not set this field or fileName, so a caller must call setFile and setFileName
     * before reading them back.
     */
    private @NonNull File file;
    private @NonNull String fileName;

    public static StatementData create(List<Statements> statements){
        return new StatementData(statements);
    }

    private StatementData(List<Statements> statements){
        this.statements = statements;
    }

    @NonNull
    public File getFile() {
        return file;
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    public List<Statements> getStatements() {
        return statements;
    }

    public void setFile(@NonNull File file) {
        this.file = file;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setStatements(List<Statements> statements) {
        this.statements = statements;
    }
}
