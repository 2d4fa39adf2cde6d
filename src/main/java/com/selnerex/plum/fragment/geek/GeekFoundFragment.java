package com.selnerex.plum.fragment.geek;

import com.selnerex.plum.fragment.home.GeekCollegeFragment;

/**
 * A web page of the found tab (FoundFragment pages 2 to 4: dynamics, video shopping, circle),
 * shown as a geek college page is: the page given in the "url" argument, with the user's key.
 */
public class GeekFoundFragment extends GeekCollegeFragment {
}
