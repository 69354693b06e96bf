/*
 * Holds three path strings per instance, which can be set directly or through the setters,
 * alongside class-wide string codes: "0" marks success and "1" to "9" mark distinct failures,
 * general ones first and specific ones after.
 */
package net.jaldalio.util;

public class EXDConstantes {
    /**
     * Instance fields, not static, so each instance carries its own paths, and each stays null
     * until assigned.
     */
    public  String PATH_CODIGO_BARRAS;
    public  String PATH_PLANTILLA_DOCUMENTUM;
    public  String PATH_PLANTILLA_CARATULA;


    /**
     * The codes are Strings, so compare them with equals, since == compares references.
     */
    public static final String COD_CARATULA_CORRECTA = "0";
    //errores generales
    public static final String COD_CARATULA_INCORRECTA_EXD_OBLIG = "1";
    public static final String COD_CARATULA_INCORRECTA_DOCU      = "2";
    public static final String COD_CARATULA_INCORRECTA_CBA       = "3";
    public static final String COD_CARATULA_INCORRECTA_PDF       = "4";
    public static final String COD_CARATULA_INCORRECTA_CBA_REMOTE= "5";
    public static final String COD_CARATULA_INCORRECTA_CBA_CREATE= "6";
    public static final String COD_CARATULA_INCORRECTA_DOC_PROP  = "7";
    //errores especificos
    public static final String COD_CARATULA_INCORRECTA_EXD_TIPODOC    = "8";
    public static final String COD_CARATULA_INCORRECTA_EXD_DOCU       = "9";




    /**
     * Returns whatever was last assigned, including null.
     */
    public String getPATH_CODIGO_BARRAS() {
        return PATH_CODIGO_BARRAS;
    }

    public void setPATH_CODIGO_BARRAS(String PATH_CODIGO_BARRAS) {
        this.PATH_CODIGO_BARRAS = PATH_CODIGO_BARRAS;
    }
    public String getPATH_PLANTILLA_CARATULA() {
        return PATH_PLANTILLA_CARATULA;
    }

    public void setPATH_PLANTILLA_CARATULA(String PATH_PLANTILLA_CARATULA) {
        this.PATH_PLANTILLA_CARATULA = PATH_PLANTILLA_CARATULA;
    }
    public String getPATH_PLANTILLA_DOCUMENTUM() {
        return PATH_PLANTILLA_DOCUMENTUM;
    }

    public void setPATH_PLANTILLA_DOCUMENTUM(String PATH_PLANTILLA_DOCUMENTUM) {
        this.PATH_PLANTILLA_DOCUMENTUM = PATH_PLANTILLA_DOCUMENTUM;
    }

}
