package com.mellador.siyu.circle.view;

/**
 * The comment a reply is aimed at, as handed to CircleCommentsAdapter.handleTarget.
 */
public class ReplyTarget {
}
