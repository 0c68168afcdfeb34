/*
 * Declares a serializer's contract for reading, validating and writing objects. For each of five
 * source kinds (InputStream, String, File, Reader, XmlSource) there is a read overload that
 * returns a T for a given class and a validate overload that returns a boolean, each offered with
 * and without a strict flag. The readInto overloads take an existing value instead of a class,
 * cover the same five sources and return the same type T. The write overloads send an object to a
 * File, OutputStream, XmlTarget or Writer, and every method declares Exception.
 */
package SelvoFen.binding8;

import SelvoFen.xmlstream.XmlSource;
import SelvoFen.xmlstream.XmlTarget;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public interface Serializer {
    <T> T read(Class<? extends T> type, InputStream source, boolean strict) throws Exception;

    /**
     * validate takes a raw Class and reports its outcome as a boolean instead of returning a T.
     * The strict flag has the same meaning as the one on read.
     */
    boolean validate(Class type, InputStream source, boolean strict) throws Exception;

    <T> T read(Class<? extends T> type, String source, boolean strict) throws Exception;

    boolean validate(Class type, String source, boolean strict) throws Exception;

    <T> T read(Class<? extends T> type, File source, boolean strict) throws Exception;

    boolean validate(Class type, File source, boolean strict) throws Exception;

    <T> T readInto(T value, File source) throws Exception;

    /**
     * write returns nothing, so any failure can only surface as a thrown Exception.
     */
    void write(Object source, File out) throws Exception;

    <T> T read(Class<? extends T> type, InputStream source) throws Exception;

    boolean validate(Class type, InputStream source) throws Exception;

    <T> T read(Class<? extends T> type, XmlSource source) throws Exception;

    boolean validate(Class type, XmlSource source) throws Exception;

    <T> T read(Class<? extends T> type, File source) throws Exception;

    boolean validate(Class type, File source) throws Exception;

    <T> T read(Class<? extends T> type, Reader source, boolean strict) throws Exception;

    boolean validate(Class type, Reader source, boolean strict) throws Exception;

    <T> T read(Class<? extends T> type, XmlSource source, boolean strict) throws Exception;

    boolean validate(Class type, XmlSource source, boolean strict) throws Exception;

    <T> T read(Class<? extends T> type, Reader source) throws Exception;

    boolean validate(Class type, Reader source) throws Exception;

    <T> T read(Class<? extends T> type, String source) throws Exception;

    boolean validate(Class type, String source) throws Exception;

    <T> T readInto(T value, String source) throws Exception;

    <T> T readInto(T value, String source, boolean strict) throws Exception;

    <T> T readInto(T value, Reader source) throws Exception;

    <T> T readInto(T value, InputStream source, boolean strict) throws Exception;

    <T> T readInto(T value, File source, boolean strict) throws Exception;

    void write(Object source, OutputStream out) throws Exception;

    <T> T readInto(T value, InputStream source) throws Exception;

    <T> T readInto(T value, XmlSource source, boolean strict) throws Exception;

    void write(Object source, XmlTarget out) throws Exception;

    <T> T readInto(T value, XmlSource source) throws Exception;

    <T> T readInto(T value, Reader source, boolean strict) throws Exception;

    void write(Object source, Writer out) throws Exception;
}
