/*
 * Hierarchy of toolbar states. It has NoneState, an abstract ActionState whose subclasses supply
 * icon, title, subtitle and action resource ids, and a ContentState split into loaded and empty.
 */
package SelvoFen.toolbar;

import org.jetbrains.annotations.NotNull;

public abstract class ToolbarViewState 
{

    public final static class NoneState extends ToolbarViewState {

        @NotNull
        final public static NoneState INSTANCE = new NoneState();
        public NoneState(){
        }
    }

    public abstract static class ActionState extends ToolbarViewState {
        @androidx.annotation.DrawableRes
        public abstract int getIconRes();

        @androidx.annotation.StringRes
        public abstract int getTitleRes();

        @androidx.annotation.StringRes
        public abstract int getSubtitleRes();

        /**
         * Marked AnyRes, so the action id may name a resource of any type.
         */
        @androidx.annotation.AnyRes
        public abstract int getActionRes();
    }


    public abstract static class ContentState extends ToolbarViewState {

        public ContentState(){}

        final public static class LoadedContentState extends ContentState {

            @NotNull
            public final static LoadedContentState INSTANCE = new LoadedContentState();
            public LoadedContentState(){}
        }

        final public static class EmptyContentState extends ContentState {
            @NotNull
            public final static EmptyContentState INSTANCE = new EmptyContentState();
            public EmptyContentState(){}
        }
    }



    

    public ToolbarViewState(){

    }

}
