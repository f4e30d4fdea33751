/*
 * Serializable set of values that BaseViewModel's startActivity helpers put into an intent and
 * getExtraModel reads back; list items must be serializable too.
 */
package com.torsator.peachy.base;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class ExtraModel<T>  extends BaseObservable implements Serializable {
public List<T> list;
    public String  baseAction;
    public String  baseCartoonId;
    public String baseVideoId;
    public String baseNovelId;
    public String baseNovelTitle;
    public String baseNovelPic;
    public String baseWebType;
    public Class goClass ;
}
